// Stand-in for kotlin.collections.CollectionsKt.joinToString$default / take under the name collections.CollectionUtils.
package collections;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return y2.l_2.w(iterable, separator, prefix, postfix, transform, mask);
    }

    public static List take(int n, Iterable iterable) { return y2.l_2.B(n, iterable); }
}
