// Stand-in for Compose's border modifier (inert).
package androidx.compose.foundation;

public final class BorderModifierNodeElement extends ui.Modifier {
    public BorderModifierNodeElement(float width, Object brush, Object shape) {}
}
