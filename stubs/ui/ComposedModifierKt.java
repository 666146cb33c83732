// Stand-in for Compose's Modifier.materialize under another name (see T.a_2).
package ui;

public final class ComposedModifierKt {
    public static Modifier materialize(H.p_2 composer, T.o_2 m) { return Modifier.of(m); }
}
