// Stand-in for kotlin.collections.CollectionsKt.toList / toSet under the name y2.CollectionConversions.
package y2;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionConversions {
    public static List toList(Iterable iterable) { return CollectionsKt.toList(iterable); }
    public static Set toSet(Iterable iterable) { return CollectionsKt.toSet(iterable); }
}
