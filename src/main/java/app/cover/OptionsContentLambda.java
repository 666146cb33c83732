/*
 * Captures the arguments of one ExifWriter.renderDetails call: the stats, the fallback count,
 * three actions and a change mask. g replays that call with the composer it is given.
 */
package app.cover;

import app.diagnostic.ConvertStats;

public final class OptionsContentLambda implements J2.e_2 {
    public final ConvertStats progress;
    public final int fallbackCount;
    public final J2.a_2 onCancel;
    public final J2.a_2 onRetry;
    public final J2.a_2 onDone;
    public final int changed;

    public OptionsContentLambda(ConvertStats progress, int fallbackCount, J2.a_2 onCancel,
                      J2.a_2 onRetry, J2.a_2 onDone, int changed) {
        this.progress = progress;
        this.fallbackCount = fallbackCount;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        H.p_2 composerImpl = (H.p_2) composer;
        exif_to_heic0.ExifWriter.renderDetails(this.progress, this.fallbackCount, this.onCancel, this.onRetry, this.onDone, composerImpl, H.d_2.S(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
