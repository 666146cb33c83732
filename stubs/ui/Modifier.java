// Stand-in for Compose's Modifier values: inert except that a clickable keeps its onClick and a pointerInput its block.
package ui;

public class Modifier implements T.Modifier {
    public static final Modifier NONE = new Modifier();
    public final Object onClick, pointer;
    public final boolean enabled;

    public Modifier() { this(null, null, true); }

    public Modifier(Object onClick, Object pointer, boolean enabled) {
        this.onClick = onClick;
        this.pointer = pointer;
        this.enabled = enabled;
    }

    public static Modifier of(Object m) { return m instanceof Modifier ? (Modifier) m : NONE; }

    /** a then b; where both keep a callback, b's wins. */
    public static Modifier then(Object a, Object b) {
        Modifier x = of(a), y = of(b);
        if (y.onClick == null && y.pointer == null) return x;
        if (x.onClick == null && x.pointer == null) return y;
        return new Modifier(y.onClick != null ? y.onClick : x.onClick, y.pointer != null ? y.pointer : x.pointer,
                y.onClick != null ? y.enabled : x.enabled);
    }
}
