// Stand-in for Compose's Composer under all its names (H.p_2 < H.ComposerState < H.Composer < runtime.Composer, one instance):
// bodies always run (never skipping, never "inserting"); remembered values live per group path and order across
// recompositions; nodes go to the ui.Screen tree.
package H;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import ui.Screen;

public abstract class p_2 {
    public boolean O, inserting;
    public int P_3, compoundKeyHash, compositeKeyHash;
    public Screen.Node node;
    private HashMap<String, Object> old = new HashMap<>(), slots = new HashMap<>();
    private final ArrayList<Group> groups = new ArrayList<>();
    private String last;

    private static final class Group {
        final String id;
        int slot;
        final HashMap<Integer, Integer> seen = new HashMap<>();
        Group(String id) { this.id = id; }
    }

    /** One whole composition of content; values remembered in the previous one are kept where their slot is met again. */
    public final Screen.Node run(Object content) {
        old = slots;
        slots = new HashMap<>();
        groups.clear();
        groups.add(new Group(""));
        node = new Screen.Node("root", null);
        P.a_2.call(content, this, 0);
        return node;
    }

    private void push(int key) {
        Group p = groups.get(groups.size() - 1);
        groups.add(new Group(p.id + "/" + key + "." + p.seen.merge(key, 1, Integer::sum)));
    }

    public final void endGroup(boolean isNode) {
        if (isNode) node = node.parent;
        if (groups.size() > 1) groups.remove(groups.size() - 1);
    }

    // Library composables: a leaf node, or a node holding the content composed between open and close.
    public final Screen.Node emit(String kind, Object modifier) { return new Screen.Node(kind, node).mod(modifier); }

    public final Screen.Node open(String kind, Object modifier) {
        push(kind.hashCode());
        return node = emit(kind, modifier);
    }

    public final void close() { endGroup(true); }

    public final Object J() {
        Group g = groups.get(groups.size() - 1);
        last = g.id + ":" + g.slot++;
        Object v = old.containsKey(last) ? old.get(last) : l_2.a;
        if (v != l_2.a) slots.put(last, v);
        return v;
    }

    public final void d0(Object value) { slots.put(last, value); }

    public final boolean f(Object value) {
        if (Objects.equals(J(), value)) return false;
        d0(value);
        return true;
    }

    public final boolean h(Object value) {
        if (J() == value) return false;
        d0(value);
        return true;
    }

    public final boolean g(boolean value) { return f(value); }
    public final boolean d(int value) { return f(value); }
    public final boolean A() { return false; }
    public final void O() {}
    public final void T(int key) { push(key); }
    public final void V(int key) { push(key); }
    public final void X() { open("layout", null); }
    public final void l(Object factory) {}
    public final void g0() {}
    public final void q(boolean isNode) { endGroup(isNode); }
    public final Object k(S0_2 local) { return local.value; }
    public final runtime.CompositionLocalMap m() { return runtime.CompositionLocalMap.EMPTY; }
    public final s0_2 t() { endGroup(false); return null; }

    public final boolean getSkipping() { return false; }
    public final boolean skipping() { return false; }
    public final void setSkipping(boolean skipping) {}
    public final void skipToGroupEnd() {}
    public final runtime.CompositionLocalMap currentCompositionLocalMap() { return m(); }
    public final void startNode() { X(); }
    public final void startReusableNode() { X(); }
    public final void createNode(Object factory) {}
    public final void useNode() {}
    public final Object rememberedValue() { return J(); }
    public final void updateRememberedValue(Object value) { d0(value); }
    public final void startReplaceGroup(int key) { push(key); }
    public final void startReplaceableGroup(int key) { push(key); }
    public final runtime.Composer startRestartGroup(int key) { push(key); return (runtime.Composer) this; }
    public final s0_2 endRestartGroup() { return t(); }
    public final void end(boolean isNode) { endGroup(isNode); }
    public final boolean changed(Object value) { return f(value); }
    public final boolean changed(boolean value) { return f(value); }
    public final boolean changed(int value) { return f(value); }
    public final boolean changedInstance(Object value) { return h(value); }
    public final Object consume(S0_2 local) { return local.value; }
}
