// Stand-in for kotlin.io.FilesKt.readBytes under its short name h0.c_2.D.
package h0;

import java.io.File;

import kotlin.io.FilesKt;

public final class c_2 {
    public static byte[] D(File file) { return FilesKt.readBytes(file); }
}
