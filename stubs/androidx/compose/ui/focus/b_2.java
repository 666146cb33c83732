// Stand-in for a Compose focus node holding its target (f_3) and an action (c).
package androidx.compose.ui.focus;

public final class b_2 {
    public app.focus.nodes.t_2 f_3;
    public J2.a_2 c;
}
