// Stand-in for androidx.media3.effect.Presentation (media3 is not served): the requested output
// size and layout are accepted but not applied (the Transformer stand-in does not re-encode).
package androidx.media3.effect;

import androidx.media3.common.Effect;

public final class Presentation implements Effect {
    public static final int LAYOUT_SCALE_TO_FIT_WITH_CROP = 1;

    private Presentation() {
    }

    public static Presentation createForWidthAndHeight(int width, int height, int layout) {
        if (width <= 0 || height <= 0) throw new IllegalArgumentException("width and height must be positive");
        return new Presentation();
    }
}
