// Stand-in for kotlin.text.StringsKt under its short name S2.g_2 (i0 = padEnd, o0 = take).
package S2;

import kotlin.text.StringsKt;

public final class g_2 {
    public static String i0(String text, int length, char padChar) { return StringsKt.padEnd(text, length, padChar); }
    public static String o0(String text, int n) { return StringsKt.take(text, n); }
}
