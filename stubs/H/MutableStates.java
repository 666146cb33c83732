// Stand-in for Compose's mutableStateOf (and updateChangedFlags, handed on to H.d_2.S): a state read while composing ties the screen to it, and
// a write of a different value recomposes that screen (once, on the main looper).
package H;

import java.util.Objects;
import java.util.Set;
import ui.Screen;

public final class MutableStates {
    public static MutableState mutableStateOf(Object value, StatePolicy policy) { return new Value(value); }

    public static int updateChangedFlags(int flags) { return d_2.S(flags); }

    private static final class Value implements MutableState {
        private final Set<Screen> readers = Screen.readers();
        private volatile Object value;

        Value(Object value) { this.value = value; }

        @Override public Object getValue() { Screen.read(readers); return value; }

        @Override public void setValue(Object v) {
            if (Objects.equals(value, v)) return;
            value = v;
            Screen.changed(readers);
        }

        @Override public String toString() { return "MutableState(" + value + ")"; }
    }
}
