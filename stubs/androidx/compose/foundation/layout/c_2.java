// Stand-in for Compose's size modifiers (inert; SizeKt is the same class): a fills the width, b the size.
package androidx.compose.foundation.layout;

import ui.Modifier;

public class c_2 {
    public static final FillElement a = new FillElement(), b = new FillElement();
    public static Modifier b(T.o_2 m, float height) { return Modifier.of(m); }
    public static Modifier g(T.o_2 m, float size) { return Modifier.of(m); }
}
