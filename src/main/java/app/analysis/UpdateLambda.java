package app.analysis;

import H.Composer;
import H.ComposerUtils;

import kotlin.jvm.functions.Function2;

import app.diagnostics.DiagnosticsUtils;

import kotlin.Unit;

/**
 * Restart lambda for the header content; both kinds force bit 1 into the changed flags.
 */
public final class UpdateLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final int changed;

    public UpdateLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                DiagnosticsUtils.headerContent(ComposerUtils.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            default:
                DiagnosticsUtils.headerContent(ComposerUtils.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
