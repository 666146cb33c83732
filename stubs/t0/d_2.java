// Stand-in for Compose's content-capture session wrapper (session and view not kept: nothing reads them).
package t0;

public final class d_2 {
    public d_2(android.view.contentcapture.ContentCaptureSession a, android.view.View b) { }
}
