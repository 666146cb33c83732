/*
 * Value key pairing a video index with a segment index; two keys are equal exactly when both
 * integers match, which makes it usable as a map or set key.
 */
package app.cover;

public final class SliceKey {
    public final int video;
    public final int segment;

    public SliceKey(int video, int segment) {
        this.video = video;
        this.segment = segment;
    }

    @Override
    public final String toString() {
        return "SliceKey(video=" + video + ", segment=" + segment + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields as video times 31 plus segment; for example, video 2 and segment 5
        // give 67, so different pairs can share a hash but equals still tells them apart.
        return segment + (Integer.hashCode(video) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SliceKey)) {
            return false;
        }
        SliceKey other = (SliceKey) obj;
        return video == other.video && segment == other.segment;
    }
}
