/*
 * Listens for the decoded image header and sets a target size before pixels are decoded, so the
 * longer side fits within maxSize.
 */
package app.diagnostic;

import android.graphics.ImageDecoder;

import runtime.Checks;

public final class ThumbnailDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int maxSize;

    public ThumbnailDecodeListener(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        Checks.checkNotNullParameter(imageDecoder, "decoder");
        Checks.checkNotNullParameter(imageInfo, "info");
        Checks.checkNotNullParameter(source, "<unused var>");
        imageDecoder.setAllocator(1);
        // Scale the longer side down to maxSize; never upscale.
        float scale = (float) this.maxSize / Math.max(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
        // With maxSize 1000, a 4000x3000 image gives scale 0.25 and a 1000x750 target; an 800x600
        // image gives scale above 1 and no target. A zero-sized header gives an infinite scale, so
        // no target is set.
        if (scale < 1.0f) {
            // The floor of 1 keeps thin images valid; a 10000x5 image with maxSize 100 would
            // otherwise get height 0.
            imageDecoder.setTargetSize(Math.max(1, (int) (imageInfo.getSize().getWidth() * scale)), Math.max(1, (int) (imageInfo.getSize().getHeight() * scale)));
        }
    }
}
