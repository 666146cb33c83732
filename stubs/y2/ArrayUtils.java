// Stand-in for kotlin.collections.ArraysKt.first under the name y2.ArrayUtils.
package y2;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static Object first(Object[] array) { return ArraysKt.first(array); }
}
