// Stand-in for kotlin.text.StringsKt under the name S2.Strings (escape = substringAfterLast('.'), the short name of a permission).
package S2;

import kotlin.text.StringsKt;

public final class Strings {
    public static String escape(String text) { return StringsKt.substringAfterLast(text, '.', text); }
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
    public static Double toDoubleOrNull(String text) { return StringsKt.toDoubleOrNull(text); }
}
