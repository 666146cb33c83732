// Stand-in for Compose's background (inert) and clickable (keeps onClick) modifiers.
package androidx.compose.foundation;

import ui.Modifier;

public final class a_2 {
    public static Modifier a(T.o_2 m, long color, Object shape) { return Modifier.of(m); }

    public static Modifier c(T.o_2 m, boolean enabled, Object onClickLabel, Object onClick, int defaults) {
        return Modifier.then(m, new Modifier(onClick, null, enabled || (defaults & 1) != 0));
    }
}
