package media.probe;

/** Tells whether an MP4 (ISO BMFF) file starts at an offset: an ftyp box that fits in the data. */
public final class Mp4Probe {
    private Mp4Probe() {
    }

    public static boolean looksLikeMp4At(byte[] data, int offset) {
        if (offset < 0 || offset + 8 > data.length) {
            return false;
        }
        long size = ((data[offset] & 0xFFL) << 24) | ((data[offset + 1] & 0xFFL) << 16) | ((data[offset + 2] & 0xFFL) << 8) | (data[offset + 3] & 0xFFL);
        return data[offset + 4] == 'f' && data[offset + 5] == 't' && data[offset + 6] == 'y' && data[offset + 7] == 'p'
                && size >= 8 && offset + size <= data.length;
    }
}
