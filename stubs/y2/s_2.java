// Stand-in for kotlin.collections.CollectionsKt.addAll under its short name y2.s_2.n (elements first, then the target, as the code passes them).
package y2;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    public static boolean n(Iterable elements, Collection target) { return CollectionsKt.addAll(target, elements); }
}
