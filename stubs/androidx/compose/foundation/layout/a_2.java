// Stand-in for Compose's padding and aspect modifiers (inert; PaddingKt is the same class).
package androidx.compose.foundation.layout;

import ui.Modifier;

public class a_2 {
    public static Modifier c(T.o_2 m) { return Modifier.of(m); }
    public static Modifier g(T.o_2 m, float all) { return Modifier.of(m); }
    public static Modifier h(T.o_2 m, float horizontal, int mask) { return Modifier.of(m); }
    public static Modifier i(T.o_2 m, float horizontal, float vertical, int mask) { return Modifier.of(m); }
    public static Modifier j(T.o_2 m, float start, float top, float end, int mask) { return Modifier.of(m); }
}
