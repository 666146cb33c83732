// Stand-in for kotlin.collections.CollectionsKt (_Collections part) under its short name y2.l_2 (B = take, G = toSet, w = joinToString with defaults).
package y2;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    public static List B(int n, Iterable iterable) { return CollectionsKt.take(iterable, n); }
    public static Set G(Iterable iterable) { return CollectionsKt.toSet(iterable); }

    /** joinToString$default: mask bits 1, 2, 4 and 32 take the default separator, prefix, postfix and transform. */
    public static String w(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
