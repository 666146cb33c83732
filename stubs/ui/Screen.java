// Stand-in for what Compose shows on a device: the node tree of the last whole composition, read and used by runs.
package ui;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class Screen {
    static Screen composing;
    private static final WeakHashMap<Object, Screen> owners = new WeakHashMap<>();
    private final runtime.Composer composer = new runtime.Composer();
    private final Object content;
    private Node root;
    private Object owner;
    private boolean pending;

    private Screen(Object content) { this.content = content; }

    /** Sets the content (a composable lambda taking composer and changed flags) of owner and composes it. */
    public static Screen setContent(Object owner, Object content) {
        Screen s = new Screen(content);
        s.owner = owner;
        owners.put(owner, s);
        s.compose();
        return s;
    }

    public static Screen of(Object owner) { return owners.get(owner); }

    /** Compose's LocalContext.current: the owner (activity) of the screen being composed. */
    public static Object owner() { return composing == null ? null : composing.owner; }

    /** One whole composition of the content. */
    public void compose() {
        Screen prev = composing;
        composing = this;
        try { root = composer.run(content); } finally { composing = prev; }
    }

    // A state read while composing registers the screen; a write recomposes each registered screen once, on the main looper.
    public static void read(Set<Screen> readers) {
        if (composing != null) synchronized (readers) { readers.add(composing); }
    }

    public static void changed(Set<Screen> readers) {
        Screen[] all;
        synchronized (readers) { all = readers.toArray(new Screen[0]); }
        for (Screen s : all) s.invalidate();
    }

    public static Set<Screen> readers() { return Collections.newSetFromMap(new WeakHashMap<>()); }

    private void invalidate() {
        synchronized (this) { if (pending) return; pending = true; }
        new Handler(Looper.getMainLooper()).post(() -> { synchronized (this) { pending = false; } compose(); });
    }

    /** The texts shown, in composition order. */
    public List<String> texts() { ArrayList<String> out = new ArrayList<>(); root.texts(out); return out; }

    public String text() { return String.join("\n", texts()); }

    /** The text node equal to text, else the first containing it. */
    public Node find(String text) {
        ArrayList<Node> all = new ArrayList<>();
        root.all(all);
        for (Node n : all) if (text.equals(n.text)) return n;
        for (Node n : all) if (n.text != null && n.text.contains(text)) return n;
        throw new IllegalArgumentException("no text '" + text + "' on screen: " + texts());
    }

    /** The first node of a kind in the subtree of the closest ancestor of the text that holds one. */
    public Node near(String text, String kind) {
        for (Node n = find(text); n != null; n = n.parent) { Node k = n.first(kind); if (k != null) return k; }
        throw new IllegalArgumentException("no " + kind + " near '" + text + "'");
    }

    /** Clicks the closest clickable holding the text: button, chip, clickable modifier, grid item. */
    public void click(String text) {
        for (Node n = find(text); n != null; n = n.parent) {
            if (n.onClick != null) {
                if (!n.enabled) throw new IllegalStateException("'" + text + "' is disabled");
                P.a_2.call(n.onClick);
                return;
            }
        }
        throw new IllegalArgumentException("nothing clickable holds '" + text + "'");
    }

    /** Types value into the text field whose label holds label. */
    public void type(String label, String value) { P.a_2.call(near(label, "field").onChange, value); }

    /** Toggles the checkbox or switch nearest to text. */
    public void toggle(String text) { Node n = near(text, "toggle"); P.a_2.call(n.onChange, !(Boolean) n.value); }

    /** Sets the slider nearest to text. */
    public void slide(String text, float value) { P.a_2.call(near(text, "slider").onChange, value); }

    /** The pointerInput block (suspend PointerInputScope.() -> Unit) nearest to text; run it with androidx.compose.ui.input.pointer.PointerRunner. */
    public Object pointerInput(String text) { return near(text, "pointer").pointer; }

    /** Centre {x, y} of the grid cell holding text, in the grid's (and its pointerInput's) coordinates. */
    public float[] center(String text) {
        for (Node n = find(text); n != null; n = n.parent) if (n.grid != null) return n.grid.center(n.index);
        throw new IllegalArgumentException("'" + text + "' is in no grid cell");
    }

    public static final class Node {
        public final String kind;
        public final Node parent;
        public final ArrayList<Node> children = new ArrayList<>();
        public String text;
        public Object onClick, onChange, value, pointer, image;
        public boolean enabled = true;
        public t.z_2 grid;
        public int index;

        public Node(String kind, Node parent) {
            this.kind = kind;
            this.parent = parent;
            if (parent != null) parent.children.add(this);
        }

        /** Keeps the callbacks of a clickable or pointerInput modifier. */
        public Node mod(Object m) {
            if (m instanceof Modifier) {
                Modifier md = (Modifier) m;
                if (md.onClick != null) { onClick = md.onClick; enabled = md.enabled; }
                if (md.pointer != null) new Node("pointer", this).pointer = md.pointer;
            }
            return this;
        }

        public Node first(String k) {
            if (kind.equals(k)) return this;
            for (Node c : children) { Node f = c.first(k); if (f != null) return f; }
            return null;
        }

        void all(List<Node> out) { out.add(this); for (Node c : children) c.all(out); }

        void texts(List<String> out) { if (text != null) out.add(text); for (Node c : children) c.texts(out); }
    }
}
