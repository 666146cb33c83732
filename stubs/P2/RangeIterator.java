// Stand-in for kotlin.ranges.IntProgressionIterator under the name P2.RangeIterator (hasMore = hasNext as a field).
package P2;

import java.util.Iterator;

public final class RangeIterator extends kotlin.collections.IntIterator {
    private final Iterator<Integer> served;
    public boolean hasMore;

    public RangeIterator(Iterator<Integer> served) {
        this.served = served;
        this.hasMore = served.hasNext();
    }

    @Override
    public boolean hasNext() { return hasMore; }

    @Override
    public int nextInt() {
        int value = served.next();
        hasMore = served.hasNext();
        return value;
    }
}
