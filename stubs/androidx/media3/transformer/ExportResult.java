// Stand-in for androidx.media3.transformer.ExportResult (media3 is not served): handed to the
// listener, carrying nothing the app reads.
package androidx.media3.transformer;

public final class ExportResult {
    ExportResult() {
    }
}
