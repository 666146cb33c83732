// Stand-in for Compose's MutableVector: h size, b add, l isNotEmpty, n removeAt.
package J;

public final class d_2 {
    private Object[] items;
    public int h;

    public d_2(Object[] items) { this.items = items; }

    public void b(Object e) {
        if (h == items.length) items = java.util.Arrays.copyOf(items, Math.max(16, h * 2));
        items[h++] = e;
    }

    public boolean l() { return h != 0; }

    public Object n(int index) {
        Object e = items[index];
        System.arraycopy(items, index + 1, items, index, --h - index);
        items[h] = null;
        return e;
    }
}
