package app.analysis;

import app.cover.CoverViewModel;

import H.Composer;
import H.ComposerUtils;

import J2.Producer;
import kotlin.jvm.functions.Function2;

import app.diagnostics.DiagnosticsUtils;

import kotlin.Unit;

/**
 * Restart lambda that calls the cover screen again with the same arguments; all kinds do the same.
 */
public final class ContentLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final CoverViewModel viewModel;
    public final Producer onBack;
    public final int changed;

    public ContentLambda(CoverViewModel viewModel, Producer onBack, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // Bit 1 is forced into the changed flags so the re-invoked call knows it is a
                // forced recomposition.
                DiagnosticsUtils.coverScreen(this.viewModel, this.onBack, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                DiagnosticsUtils.coverScreen(this.viewModel, this.onBack, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                DiagnosticsUtils.coverScreen(this.viewModel, this.onBack, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
