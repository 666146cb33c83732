// Stand-in for androidx.media3.transformer.ExportException (media3 is not served): the failure the
// listener gets.
package androidx.media3.transformer;

public final class ExportException extends Exception {
    ExportException(String message, Throwable cause) {
        super(message, cause);
    }
}
