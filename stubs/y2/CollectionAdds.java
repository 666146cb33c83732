// Stand-in for kotlin.collections.CollectionsKt.addAll under the name y2.CollectionAdds (elements first, then the target, as the code passes them).
package y2;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionAdds {
    public static boolean addAll(Iterable elements, Collection target) { return CollectionsKt.addAll(target, elements); }
}
