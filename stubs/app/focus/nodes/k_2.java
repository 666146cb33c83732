// Stand-in for Compose's FocusProperties (b: canFocus, not kept: nothing reads it).
package app.focus.nodes;

public final class k_2 {
    public void b(boolean canFocus) { }
}
