// Stand-in for kotlin-stdlib helpers under the short name B.j_2 (h = Intrinsics.stringPlus, k = checked StringBuilder
// of a string). Compose members of B.j_2 are added by the Compose stand-in.
package B;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public static String h(String text, Object value) { return Intrinsics.stringPlus(text, value); }

    public static StringBuilder k(String text, String expression) {
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return new StringBuilder(text);
    }

    // Compose: the compound-key-hash update of a node (remembered in the node's slot).
    public static void m(int hash, H.p_2 composer, int value, p0.h_2 setter) { composer.d0(hash); }
}
