// Stand-in for kotlin.collections.SetsKt.minus(set, element) under the name collections.SetUtils.
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetUtils {
    public static Set minus(Set set, Object element) { return SetsKt.minus(set, element); }
}
