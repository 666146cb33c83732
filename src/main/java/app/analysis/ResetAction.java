package app.analysis;

import android.content.Context;

import app.cover.CoverViewModel;
import app.diagnostics.DiagnosticsUtils;

import functions.ActionRunnable;

import kotlin.Unit;

/**
 * Runs one of two reset steps picked by mode: mode 0 clears the status through setLastStatus, and
 * any other mode clears pendingResult. Both then export the usage log.
 */
public final class ResetAction implements ActionRunnable {

    public final int mode;
    public final CoverViewModel viewModel;
    public final Context context;

    public ResetAction(CoverViewModel viewModel, Context context, int mode) {

        this.mode = mode;
        this.viewModel = viewModel;
        this.context = context;

    }

    @Override
    public final Object run() {
        switch (this.mode) {
            case 0:
                this.viewModel.setLastStatus(null);
                DiagnosticsUtils.exportUsageLog(this.context);
                // Both branches return Unit, so callers get no
                // result value from the reset itself.
                return Unit.INSTANCE;
            default:
                this.viewModel.pendingResult.setValue(null);
                DiagnosticsUtils.exportUsageLog(this.context);
                return Unit.INSTANCE;
        }
    }
}
