// Stand-in for kotlin.text.StringsKt.toIntOrNull under the name text.NumberParsing.
package text;

import kotlin.text.StringsKt;

public final class NumberParsing {
    public static Integer toIntOrNull(String text) { return StringsKt.toIntOrNull(text); }
}
