// Stand-in for Compose's content-capture helper: importance of a view (API 30+).
package t0;

public final class g_2 {
    public static void a(android.view.View view, int mode) { view.setImportantForContentCapture(mode); }
}
