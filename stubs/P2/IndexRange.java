// Stand-in for kotlin.ranges.IntRange under the name P2.IndexRange: a P2.b_2 whose iterator is a P2.RangeIterator.
package P2;

import kotlin.ranges.IntRange;

public final class IndexRange extends b_2 {
    public IndexRange(IntRange range) { super(range); }

    @Override
    public RangeIterator iterator() { return new RangeIterator(range.iterator()); }
}
