// Stand-in for kotlin.ranges.IntProgressionIterator under its short name P2.c_2 (h = hasNext as a field, a = nextInt).
package P2;

import java.util.Iterator;

public class c_2 extends kotlin.collections.IntIterator {
    private final Iterator<Integer> served;
    public boolean h;

    public c_2(Iterator<Integer> served) {
        this.served = served;
        this.h = served.hasNext();
    }

    @Override
    public boolean hasNext() { return h; }

    @Override
    public int nextInt() {
        int value = served.next();
        h = served.hasNext();
        return value;
    }

    public int a() { return nextInt(); }
}
