// Stand-in for a checked StringBuilder of a string (Intrinsics.checkNotNullExpressionValue, then new StringBuilder) under the name strings.StringHelpers.
package strings;

import kotlin.jvm.internal.Intrinsics;

public final class StringHelpers {
    public static StringBuilder checkedBuilder(String text, String expression) {
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return new StringBuilder(text);
    }
}
