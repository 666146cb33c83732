// Stand-in for kotlin.text.StringsKt under the name text.StringUtils (indexOf with defaults, isBlank,
// removeExtension = substringBeforeLast("."), toLongOrNull, trim).
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    /** indexOf$default: mask bit 2 takes startIndex 0, bit 4 ignoreCase false. */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
    public static String removeExtension(String name) { return StringsKt.substringBeforeLast(name, ".", name); }
    public static Long toLongOrNull(String text) { return StringsKt.toLongOrNull(text); }
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
