/*
 * Holds the still-image bytes and video bytes split from a motion photo, plus a text note on how
 * the split was done. Equality compares the array contents.
 */
package media.metadata;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * 动态照片拆出的静态图字节、视频字节，以及拆分方式说明。
 */
public final class MotionPhotoParts {

    public final byte[] still;
    public final byte[] video;
    public final String how;

    /**
     * The arrays are stored by reference, so later changes by the caller show through this object.
     */
    public MotionPhotoParts(byte[] still, byte[] video, String how) {
        this.still = still;
        this.video = video;
        this.how = how;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof MotionPhotoParts)) {
            return false;
        }
        MotionPhotoParts motionPhotoParts = (MotionPhotoParts) obj;
        // Arrays.equals compares contents, so two instances built from separate but identical
        // arrays are equal.
        return Arrays.equals(this.still, motionPhotoParts.still) && Arrays.equals(this.video, motionPhotoParts.video) && Intrinsics.areEqual(this.how, motionPhotoParts.how);
    }

    public final int hashCode() {
        // how is left out of the hash; this still agrees with equals, since equal objects also
        // have equal arrays.
        return Arrays.hashCode(this.video) + (Arrays.hashCode(this.still) * 31);
    }

    public final String toString() {
        // Prints every byte of both arrays, so the text grows with the media size.
        return "Parts(still=" + Arrays.toString(this.still) + ", video=" + Arrays.toString(this.video) + ", how=" + this.how + ")";
    }
}
