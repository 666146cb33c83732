package media.trailer;

/**
 * Finds the video of an Honor/Huawei-style live photo from its 60-byte trailer (as ExifWriter
 * writes it): the trailer opens with "LIVE_" and the decimal length of the video, which ends
 * where the trailer starts.
 */
public final class TrailerScanner {
    public static final int TRAILER_SIZE = 60;
    private static final int INDEX_FIELD = 20;

    private TrailerScanner() {
    }

    /** Offset of the video's first byte, or null when the file has no such trailer. */
    public static Integer findVideoOffset(byte[] data) {
        int at = data.length - TRAILER_SIZE;
        if (at < 0 || data[at] != 'L' || data[at + 1] != 'I' || data[at + 2] != 'V' || data[at + 3] != 'E' || data[at + 4] != '_') {
            return null;
        }
        long length = 0;
        int i = at + 5;
        while (i < at + INDEX_FIELD && data[i] >= '0' && data[i] <= '9' && length <= Integer.MAX_VALUE) {
            length = length * 10 + (data[i] - '0');
            i++;
        }
        if (i == at + 5 || length > at) {
            return null;
        }
        return (int) (at - length);
    }
}
