// Stand-in for androidx.media3.transformer.ExportResult (media3 is not served): size of the
// written file, handed to the listener.
package androidx.media3.transformer;

public final class ExportResult {
    public final long fileSizeBytes;

    ExportResult(long fileSizeBytes) {
        this.fileSizeBytes = fileSizeBytes;
    }
}
