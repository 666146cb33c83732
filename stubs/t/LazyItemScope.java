// Stand-in for Compose's LazyGridItemSpanScope: the grid being composed sets its line span.
package t;

public final class LazyItemScope {
    public static final LazyItemScope defaultScope = new LazyItemScope();
    int maxLineSpan = 1;

    public int getMaxLineSpan() { return maxLineSpan; }
}
