// Stand-in for Compose's ColumnScope.align modifier (inert).
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement extends ui.Modifier {
    public HorizontalAlignElement(Object alignment) {}
}
