// Stand-in for kotlin.text.Charsets under its short name S2.a_2 (a = UTF_8, b = ISO_8859_1, c = US_ASCII).
package S2;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;
    public static final Charset b = Charsets.ISO_8859_1;
    public static final Charset c = Charsets.US_ASCII;
}
