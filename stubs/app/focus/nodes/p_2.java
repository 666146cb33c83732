// Stand-in for Compose's FocusRequester.Default.
package app.focus.nodes;

public final class p_2 {
    public static final p_2 b = new p_2();
}
