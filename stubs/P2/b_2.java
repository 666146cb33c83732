// Stand-in for kotlin.ranges.IntRange under its short name P2.b_2: wraps the served range; its iterator is a P2.c_2.
package P2;

import kotlin.ranges.IntRange;

public class b_2 implements Iterable<Integer> {
    public final IntRange range;

    public b_2(IntRange range) { this.range = range; }

    @Override
    public c_2 iterator() { return new c_2(range.iterator()); }
}
