// Stand-in for Compose's Modifier.materialize (modifiers are plain values here).
package T;

public final class a_2 {
    public static ui.Modifier d(H.p_2 composer, o_2 m) { return ui.Modifier.of(m); }
}
