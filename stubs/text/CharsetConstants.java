// Stand-in for kotlin.text.Charsets under the name text.CharsetConstants (BYTE_CHARSET = ISO_8859_1).
package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class CharsetConstants {
    public static final Charset BYTE_CHARSET = Charsets.ISO_8859_1;
    public static final Charset UTF_8 = Charsets.UTF_8;
}
