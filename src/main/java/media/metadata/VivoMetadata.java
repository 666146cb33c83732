/*
 * Writes and reads a footer appended to media data. buildFooter writes "vivo", the UTF-8 JSON, its
 * 4-byte length, "cameralbum!", the value 47, a 28-character ID, four 0xFF bytes and the fixed
 * trailer bytes. parseFooter finds the last "cameralbum!" and checks that same fixed block, then
 * walks back through the length to recover the JSON, the ID and the offset where the footer
 * starts. Integers are big-endian through readInt and toBytes.
 */
package media.metadata;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class VivoMetadata {
    public static final byte[] albumMagic = "cameralbum!".getBytes(Charsets.ISO_8859_1);
    public static final byte[] vivoTag = "vivo".getBytes(Charsets.ISO_8859_1);
    public static final byte[] extInfoTag = "vivoMediaExtInfo".getBytes(Charsets.ISO_8859_1);
    public static final byte[] trailer = {27, 42, 57, 72, 87, 102, 117, -124, -109, -94, -77};
    /**
     * Equals the block after the length field that follows the magic: 28 ID bytes + 4 0xFF bytes +
     * 11 trailer bytes.
     */
    public static final int payloadLength = 43;

    public static byte[] buildFooter(String payloadJson, String libraryId) {
        try {
            // The ID must be exactly 28 characters, each from '!' to '~', so it encodes to exactly
            // 28 ISO-8859-1 bytes.
            boolean invalidId = libraryId.length() != 28;
            for (char c : libraryId.toCharArray()) {
                if ('!' > c || c >= 127) {
                    invalidId = true;
                    break;
                }
            }
            if (invalidId) {
                throw new IllegalArgumentException("vivo 实况 ID 必须是 28 个可见 ASCII 字符");
            }
            byte[] payload = payloadJson.getBytes(Charsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(vivoTag);
            out.write(payload);
            // The JSON byte length follows the JSON, letting a reader step backward from the magic
            // to find it.
            out.write(toBytes(payload.length));
            out.write(albumMagic);
            // Written as 47; parseFooter rejects any other value here.
            out.write(toBytes(payloadLength + 4));
            byte[] id = libraryId.getBytes(Charsets.ISO_8859_1);
            Intrinsics.checkNotNullExpressionValue(id, "getBytes(...)");
            out.write(id);
            out.write(new byte[]{-1, -1, -1, -1});
            out.write(trailer);
            byte[] bytesOut = out.toByteArray();
            Intrinsics.checkNotNullExpressionValue(bytesOut, "toByteArray(...)");
            // For JSON "{}" this is 4 + 2 + 4 + 11 + 4 + 28 + 4 + 11 = 68 bytes.
            return bytesOut;
        } catch (IOException e) {
            // ByteArrayOutputStream inherits a checked IOException from OutputStream.write, which
            // is rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    public static Footer parseFooter(byte[] data) {
        int magicPosition = -1;
        // 从尾部向前查找最后一个标记
        for (int i = data.length - albumMagic.length; -1 < i; i--) {
            boolean matches = true;
            for (int i2 = 0; i2 < albumMagic.length; i2++) {
                if (data[i + i2] != albumMagic[i2]) {
                    matches = false;
                }
            }
            if (matches) {
                magicPosition = i;
                break;
            }
        }
        // Needs 4 bytes before the magic for the JSON length and 4 + 43 bytes after it.
        if (magicPosition < 4 || magicPosition + albumMagic.length + 4 + payloadLength > data.length) {
            return null;
        }
        if (readInt(data, magicPosition + albumMagic.length) != payloadLength + 4) {
            return null;
        }
        int lengthsStart = magicPosition + albumMagic.length;
        int idStart = lengthsStart + 4;
        // The ID occupies lengthsStart + 4 to + 32, so these four bytes are the 0xFF block.
        byte[] unknownField = ArraysKt.copyOfRange(data, lengthsStart + 32, lengthsStart + 36);
        int unknownLen = unknownField.length;
        for (int nPosition = 0; nPosition < unknownLen; nPosition++) {
            if (unknownField[nPosition] != -1) {
                return null;
            }
        }
        // Bytes lengthsStart + 36 to + 47 must equal the trailer.
        byte[] idField = ArraysKt.copyOfRange(data, lengthsStart + 36, idStart + payloadLength);
        if (!Arrays.equals(idField, trailer)) {
            return null;
        }
        int footerTotalLengthPosition = magicPosition - 4;
        int footerTotalLength = readInt(data, footerTotalLengthPosition);
        // The JSON ends where its length field begins, so its start is that position minus the
        // length.
        int libJsonStart = footerTotalLengthPosition - footerTotalLength;
        if (footerTotalLength <= 0 || libJsonStart < 0) {
            return null;
        }
        int footerLength = libJsonStart;
        // A "vivo" tag just before the JSON moves the footer start back 4 bytes; without it the
        // footer starts at the JSON.
        if (libJsonStart >= 4) {
            int vivoTagStart = libJsonStart - 4;
            if (Arrays.equals(
                ArraysKt.copyOfRange(data, vivoTagStart, libJsonStart),
                vivoTag
            )) {
                footerLength = vivoTagStart;
            }
        }
        return new Footer(footerLength, new String(data, libJsonStart, footerTotalLength, Charsets.UTF_8), new String(data, idStart, 28, Charsets.ISO_8859_1));
    }

    public static int readInt(byte[] data, int offset) {
        // Big-endian read of four bytes, the inverse of toBytes.
        return ((data[offset + 3] & 255) << 0) | ((data[offset] & 255) << 24) | ((data[offset + 1] & 255) << 16) | ((data[offset + 2] & 255) << 8);
    }

    public static byte[] toBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure lets a checked exception be thrown without being declared; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
