// Stand-in for Compose's composed and materialize (modifiers are plain values here).
package T;

public final class ModifierUtils {
    public static ui.Modifier composed(o_2 m, Object factory) { return ui.Modifier.of(m); }
    public static ui.Modifier materialize(H.p_2 composer, o_2 m) { return ui.Modifier.of(m); }
}
