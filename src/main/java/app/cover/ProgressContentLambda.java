/*
 * Captures a ConvertStats value and change mask so that g can replay ExifWriter.renderSummary with
 * the given composer, using the stored mask with bit 0 set.
 */
package app.cover;

import app.diagnostic.ConvertStats;

public final class ProgressContentLambda implements J2.e_2 {
    public final ConvertStats progress;
    public final int changed;

    public ProgressContentLambda(ConvertStats progress, int changed) {
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        H.p_2 composerImpl = (H.p_2) composer;
        exif_to_heic0.ExifWriter.renderSummary(progress, composerImpl, H.d_2.S(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
