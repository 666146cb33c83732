package media.metadata;

import java.nio.charset.StandardCharsets;

/**
 * JPEG APP1 段中 XMP 的命名空间标识（含结尾的 NUL 字节）。
 */
public abstract class XmpConstants {

    public static final byte[] XMP_NAMESPACE_HEADER;

    static {
        byte[] header = "http://ns.adobe.com/xap/1.0/\u0000".getBytes(StandardCharsets.ISO_8859_1);
        XMP_NAMESPACE_HEADER = header;
    }
}
