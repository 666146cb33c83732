package app.analysis;

import J2.Producer;

import app.cover.CoverViewModel;

import x2.SelfTestSummary;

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
                return SelfTestSummary.INSTANCE;
            default:
                if (!this.status.equals("running")) {
                    this.viewModel.pendingResult.setValue(null);
                }
                return SelfTestSummary.INSTANCE;
        }
    }
}
