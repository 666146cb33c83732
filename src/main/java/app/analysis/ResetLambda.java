package app.analysis;

import J2.Producer;

import app.cover.CoverViewModel;

import kotlin.Unit;

/**
 * Each kind resets one view model field; kinds 1 and 5 do the same thing.
 */
public final class ResetLambda implements Producer {
    public final int kind;
    public final CoverViewModel viewModel;

    public ResetLambda(CoverViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.activating.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.pendingPick.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setMessage(null);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setLastStatus(null);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.pendingResult.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.pendingPick.setValue(null);
                return Unit.INSTANCE;
            case 6:
                CoverViewModel coverViewModel = this.viewModel;
                coverViewModel.setMessage(null);
                // Kind 6 clears the message before setting busy, so no stale message shows while
                // busy.
                coverViewModel.activating.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.viewModel.setMessage(null);
                return Unit.INSTANCE;
        }
    }
}
