package app.diagnostic;

import android.graphics.ImageDecoder;
import android.graphics.Rect;
import kotlin.jvm.internal.Ref;
import media.metadata.Size;

/**
 * Decodes an image to fill targetWidth x targetHeight: scaled so it covers the target, the long
 * side kept within maxSize, then centre-cropped to the target. The image's own size goes to
 * sourceSize.
 */
public final class ScaledDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final Ref.ObjectRef<Size> sourceSize;
    public final int targetWidth;
    public final int targetHeight;
    public final int maxSize;

    public ScaledDecodeListener(Ref.ObjectRef<Size> sourceSize, int targetWidth, int targetHeight, int maxSize) {
        this.sourceSize = sourceSize;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.maxSize = maxSize;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        int width = info.getSize().getWidth();
        int height = info.getSize().getHeight();
        sourceSize.element = new Size(width, height);
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        double scale = Math.max((double) targetWidth / width, (double) targetHeight / height);
        scale = Math.min(scale, (double) maxSize / Math.max(width, height));
        int scaledWidth = Math.max(1, (int) Math.round(width * scale));
        int scaledHeight = Math.max(1, (int) Math.round(height * scale));
        decoder.setTargetSize(scaledWidth, scaledHeight);
        int cropWidth = Math.min(targetWidth, scaledWidth);
        int cropHeight = Math.min(targetHeight, scaledHeight);
        int left = (scaledWidth - cropWidth) / 2;
        int top = (scaledHeight - cropHeight) / 2;
        decoder.setCrop(new Rect(left, top, left + cropWidth, top + cropHeight));
    }
}
