/*
 * A Kotlin Function1 that turns an Integer index into a display string for one byte of the wrapped
 * array: a character in mode 0, or two uppercase hex digits in any other mode.
 */
package media.metadata;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** 按下标取字节：mode 0 输出可打印 ASCII 字符（否则为 "."），其他 mode 输出两位大写十六进制。 */
public final class ByteFormatter implements Function1 {

    public final int mode;

    public final byte[] bytes;

    public ByteFormatter(byte[] bytes, int mode) {
        this.mode = mode;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] bArr = this.bytes;
        int i = this.mode;
        Integer index = (Integer) obj;
        // For byte 0x41, mode 0 gives "A" and other modes give "41". For 0x0A, mode 0 gives "."
        // and other modes give "0A". An index outside the array throws
        // ArrayIndexOutOfBoundsException.
        switch (i) {
            case 0: {
                int iIntValue = index;
                List list = JpegInfoParser.markers;
                // Masking with 255 maps the signed byte to 0..255, so a byte such as -1 becomes
                // 255 and fails the printable test.
                int i3 = bArr[iIntValue] & 255;
                if (32 <= i3 && i3 < 127) {
                    return String.valueOf((char) i3);
                }
                return ".";
            }
            default: {
                Object[] objArr = new Object[1];
                int iIntValue = index;
                List list = JpegInfoParser.markers;
                // The same mask keeps the hex output to two digits; without it, %02X of a negative
                // Integer would print eight digits.
                objArr[0] = bArr[iIntValue] & 255;
                return String.format("%02X", Arrays.copyOf(objArr, 1));
            }
        }
    }
}
