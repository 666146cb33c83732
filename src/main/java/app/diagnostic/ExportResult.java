package app.diagnostic;

import media.metadata.Size;

/** A cover image re-encoded as JPEG, with the size it had and the size it has now. */
public final class ExportResult {
    public final byte[] jpeg;
    public final Size sourceSize;
    public final Size targetSize;

    public ExportResult(byte[] jpeg, Size sourceSize, Size targetSize) {
        this.jpeg = jpeg;
        this.sourceSize = sourceSize;
        this.targetSize = targetSize;
    }
}
