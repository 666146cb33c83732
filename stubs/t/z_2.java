// Stand-in for Compose's LazyGridState: the grid places its items by index in a plain grid of CELL-square cells (a
// spanned item starts a new row when it does not fit); layoutInfo.visibleItemsInfo lists every placed item.
package t;

import java.util.ArrayList;
import java.util.List;

public final class z_2 {
    public static final int CELL = 100;
    final LayoutInfo layoutInfo = new LayoutInfo();

    public LayoutInfo getLayoutInfo() { return layoutInfo; }

    public float[] center(int index) {
        Item it = layoutInfo.items.get(index);
        return new float[] {it.offset.x + it.size.x / 2f, it.offset.y + it.size.y / 2f};
    }

    /** LazyGridLayoutInfo: the placed items. */
    public static final class LayoutInfo {
        final ArrayList<Item> items = new ArrayList<>();

        public List<Item> getVisibleItemsInfo() { return items; }
    }

    /** LazyGridItemInfo: key, offset and size of a placed item. */
    public static final class Item {
        final Object key;
        final Ints offset, size;

        Item(Object key, int x, int y, int width, int height) { this.key = key; offset = new Ints(x, y); size = new Ints(width, height); }

        public Object getKey() { return key; }
        public Ints getOffset() { return offset; }
        public Ints getSize() { return size; }
    }

    /** IntOffset (x, y) and IntSize (width, height). */
    public static final class Ints {
        final int x, y;

        Ints(int x, int y) { this.x = x; this.y = y; }

        public int getX() { return x; }
        public int getY() { return y; }
        public int getWidth() { return x; }
        public int getHeight() { return y; }
    }
}
