// Stand-in for non-UI library helpers under the short name M2.a_2 (V = kotlin.io.ByteStreamsKt.readBytes, r = the
// androidx ContextCompat.checkSelfPermission check). Compose members of M2.a_2 are added by the Compose stand-in.
package M2;

import android.content.Context;

import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

public final class a_2 {
    public static byte[] V(InputStream stream) { return ByteStreamsKt.readBytes(stream); }
    public static int r(Context context, String permission) { return PermissionUtils.check(context, permission); }

    // Compose: IntSize(w, h) and Offset(x, y) packed in a long, and Modifier.clip (inert).
    public static long d(int width, int height) { return ((long) width << 32) | (height & 0xFFFFFFFFL); }

    public static long e(float x, float y) { return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL); }

    public static ui.Modifier s(T.o_2 modifier, Object shape) { return ui.Modifier.of(modifier); }
}
