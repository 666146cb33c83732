// Stand-in for kotlin.collections.CollectionsKt.listOf / throwIndexOverflow under the name collections.OverflowThrower.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OverflowThrower {
    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }
    public static void throwOverflow() { CollectionsKt.throwIndexOverflow(); }
}
