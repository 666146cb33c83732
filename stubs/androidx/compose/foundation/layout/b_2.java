// Stand-in for Compose's content scopes (BoxScope, ColumnScope, RowScope, card, button and lazy item scopes): one object
// under every scope type; a is it, a(alignment) is BoxScope.align (inert).
package androidx.compose.foundation.layout;

public final class b_2 implements s.u_2, s.M_2, layout.ButtonScope, layout.CardScope, t.k_2, lazy.LazyItemScope {
    public static final b_2 a = new b_2();

    public ui.Modifier a(Object alignment) { return ui.Modifier.NONE; }
}
