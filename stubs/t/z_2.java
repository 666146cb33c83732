// Stand-in for Compose's LazyGridState: the grid places its items by index in a plain grid of CELL-square cells (a
// spanned item starts a new row when it does not fit), so a position maps to an item.
package t;

import java.util.ArrayList;

public final class z_2 {
    public static final float CELL = 100f;
    final ArrayList<Object> keys = new ArrayList<>();
    final ArrayList<float[]> boxes = new ArrayList<>();

    /** The key of the item at (x, y) in grid coordinates (its index where it has none), or null over no item. */
    public Object keyAt(float x, float y) {
        int i = indexAt(x, y);
        return i < 0 ? null : keys.get(i);
    }

    public int indexAt(float x, float y) {
        for (int i = 0; i < boxes.size(); i++) {
            float[] b = boxes.get(i);
            if (x >= b[0] && x < b[2] && y >= b[1] && y < b[3]) return i;
        }
        return -1;
    }

    public float[] center(int index) {
        float[] b = boxes.get(index);
        return new float[] {(b[0] + b[2]) / 2, (b[1] + b[3]) / 2};
    }
}
