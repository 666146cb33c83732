/*
 * Holds every argument of a CoverPreview call and repeats that call from g with the stored values.
 * The changedArg passed to g is only cast and its value is never read.
 */
package app.cover;

import android.graphics.Bitmap;

public final class ThumbnailCard implements J2.e_2 {
    public final Bitmap coverBitmap;
    public final J2.f_2 content;
    public final int defaultBits;
    public final boolean enabled;
    public final T.o_2 modifier;
    public final Bitmap placeholderBitmap;
    public final int changedBits;
    public final String title;

    public ThumbnailCard(String title, Bitmap coverBitmap, Bitmap placeholderBitmap, T.o_2 modifier, boolean enabled, J2.f_2 content, int changedBits, int defaultBits) {
        this.title = title;
        this.coverBitmap = coverBitmap;
        this.placeholderBitmap = placeholderBitmap;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The cast on the line above throws for a null or non-Integer changedArg. Otherwise the
        // flags always come from changedBits with 1 ORed in before H.d_2.S; for example, 6 becomes
        // 7.
        int updatedChanged = H.d_2.S(this.changedBits | 1);
        String title = this.title;
        Bitmap coverBitmap = this.coverBitmap;
        Bitmap placeholderBitmap = this.placeholderBitmap;
        T.o_2 modifier = this.modifier;
        boolean enabled = this.enabled;
        J2.f_2 content = this.content;
        int defaultBits = this.defaultBits;
        CoverPreviewKt.CoverPreview(title, coverBitmap, placeholderBitmap, modifier, enabled, content, composer, updatedChanged, defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
