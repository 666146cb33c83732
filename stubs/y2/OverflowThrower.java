// Stand-in for kotlin.collections.CollectionsKt.getIndices / throwIndexOverflow under the name y2.OverflowThrower.
package y2;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class OverflowThrower {
    public static P2.IndexRange indices(Collection collection) { return new P2.IndexRange(CollectionsKt.getIndices(collection)); }
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
