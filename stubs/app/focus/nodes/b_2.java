// Stand-in for Compose's FocusDirection (a: its value).
package app.focus.nodes;

public final class b_2 {
    public int a;
}
