// Stand-in for kotlin.io.ByteStreamsKt.readBytes / TextStreamsKt.readText under the name streams.StreamUtils.
package streams;

import java.io.InputStream;
import java.io.Reader;

import kotlin.io.ByteStreamsKt;
import kotlin.io.TextStreamsKt;

public final class StreamUtils {
    public static byte[] readBytes(InputStream stream) { return ByteStreamsKt.readBytes(stream); }
    public static String readText(Reader reader) { return TextStreamsKt.readText(reader); }
}
