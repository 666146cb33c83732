// Stand-in for kotlin.text.StringsKt under its short name S2.n_2 (Y = replace, a0 = toLongOrNull).
package S2;

import kotlin.text.StringsKt;

public final class n_2 {
    public static String Y(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }
    public static Long a0(String text) { return StringsKt.toLongOrNull(text); }
}
