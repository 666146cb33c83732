// Stand-in for kotlin.collections.CollectionsKt.joinToString$default under the name y2.CollectionUtils.
package y2;

import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return l_2.w(iterable, separator, prefix, postfix, transform, mask);
    }
}
