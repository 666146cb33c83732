// Stand-in for Compose's content-capture session wrapper.
package t0;

public final class d_2 {
    public final android.view.contentcapture.ContentCaptureSession a;
    public final android.view.View b;

    public d_2(android.view.contentcapture.ContentCaptureSession a, android.view.View b) {
        this.a = a;
        this.b = b;
    }
}
