// Stand-in for Compose's FocusProperties (b: canFocus).
package app.focus.nodes;

public final class k_2 {
    public boolean canFocus = true;

    public void b(boolean canFocus) { this.canFocus = canFocus; }
}
