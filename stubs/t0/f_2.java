// Stand-in for Compose's content-capture helper: the session of a view.
package t0;

public final class f_2 {
    public static android.view.contentcapture.ContentCaptureSession a(android.view.View view) { return view.getContentCaptureSession(); }
}
