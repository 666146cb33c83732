// Stand-in for kotlin.io.FilesKt.readBytes under the name files.FileUtils.
package files;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtils {
    public static byte[] readBytes(File file) { return FilesKt.readBytes(file); }
}
