// Stand-in for kotlin.ranges.IntProgressionIterator under the name P2.RangeIterator: a P2.c_2 that also keeps hasNext in the field hasMore.
package P2;

import java.util.Iterator;

public final class RangeIterator extends c_2 {
    public boolean hasMore;

    public RangeIterator(Iterator<Integer> served) {
        super(served);
        this.hasMore = h;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        hasMore = h;
        return value;
    }
}
