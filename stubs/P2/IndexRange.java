// Stand-in for kotlin.ranges.IntRange under the name P2.IndexRange: wraps the served range; its iterator is a P2.RangeIterator.
package P2;

import kotlin.ranges.IntRange;

public final class IndexRange implements Iterable<Integer> {
    public final IntRange range;

    public IndexRange(IntRange range) { this.range = range; }

    @Override
    public RangeIterator iterator() { return new RangeIterator(range.iterator()); }
}
