// Stand-in for kotlin.collections.CollectionsKt (Collections part) under its short name y2.n_2 (e = indices, g = listOf, k = throwIndexOverflow).
package y2;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static P2.b_2 e(Collection collection) { return new P2.b_2(CollectionsKt.getIndices(collection)); }
    public static List g(Object[] elements) { return CollectionsKt.listOf(elements); }
    public static void k() { CollectionsKt.throwIndexOverflow(); }
}
