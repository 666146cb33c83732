package app.analysis;

import J2.Producer;

import app.cover.CoverViewModel;

import kotlin.Unit;

public final class ClearErrorLambda implements Producer {
    public final int kind;
    public final String status;
    public final CoverViewModel viewModel;

    public ClearErrorLambda(String status, CoverViewModel viewModel, int kind) {
        this.kind = kind;
        this.status = status;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A running status is left alone so the clear cannot hide an analysis still in
                // progress.
                if (!this.status.equals("running")) {
                    this.viewModel.setLastStatus(null);
                }
                return Unit.INSTANCE;
            default:
                if (!this.status.equals("running")) {
                    this.viewModel.pendingResult.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
