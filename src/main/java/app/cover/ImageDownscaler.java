package app.cover;

import android.graphics.ImageDecoder;

/**
 * Decode listener that limits bitmap size before pixels are decoded.
 */
public final class ImageDownscaler implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(1);
        final int width = info.getSize().getWidth();
        final int height = info.getSize().getHeight();
        // Shrink so that the longer side is at most 400 px; smaller images stay as they are
        float f = 400.0F / Math.max(width, height);
        if (f < 1.0F) {
            decoder.setTargetSize(Math.max(1, (int) (width * f)), Math.max(1, (int) (height * f)));
        }
    }
}
