// Stand-in for Compose's pointerInput modifier: keeps its block (suspend PointerInputScope.() -> Unit) for PointerRunner.
package androidx.compose.ui.input.pointer;

import ui.Modifier;

public final class SuspendingPointerInputFilterKt {
    public static Modifier pointerInput(T.o_2 m, Object key1, Object key2, Object block) {
        return Modifier.then(m, new Modifier(null, block, true));
    }
}
