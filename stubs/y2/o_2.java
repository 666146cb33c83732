// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under its short name y2.o_2.l.
package y2;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static int l(Iterable iterable) { return CollectionsKt.collectionSizeOrDefault(iterable, 10); }
}
