// Stand-in for Compose's FocusDirection (a: its value).
package app.focus.nodes;

public final class b_2 {
    public final int a;

    public b_2(int a) { this.a = a; }
}
