/*
 * Immutable value holding a loaded image's uri, display name, video byte array, thumbnail bitmap,
 * a `how` string and the `videoFromCompanion` flag, with hand-written equals, hashCode and
 * toString over all six fields.
 */
package app.diagnostic;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;

// A loaded image together with its video bytes and thumbnail.
public final class LoadedImage {
    public final Uri uri;
    public final String displayName;
    public final byte[] video;
    public final Bitmap thumbnail;
    public final String how;
    public final boolean videoFromCompanion;

    public LoadedImage(Uri uri, String displayName, byte[] video, Bitmap thumbnail, String how, boolean videoFromCompanion) {
        this.uri = uri;
        this.displayName = displayName;
        this.video = video;
        this.thumbnail = thumbnail;
        this.how = how;
        this.videoFromCompanion = videoFromCompanion;
    }

    /**
     * Two instances are equal only when every field matches; uri, displayName, thumbnail and how
     * are compared through their own equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadedImage)) {
            return false;
        }
        LoadedImage other = (LoadedImage) o;
        if (!Objects.equals(uri, other.uri)) {
            return false;
        }
        if (!Objects.equals(displayName, other.displayName)) {
            return false;
        }
        // Reference comparison of the video array
        if (!Objects.equals(video, other.video)) {
            return false;
        }
        if (!Objects.equals(thumbnail, other.thumbnail)) {
            return false;
        }
        if (!Objects.equals(how, other.how)) {
            return false;
        }
        return videoFromCompanion == other.videoFromCompanion;
    }

    /**
     * Folds the fields in declaration order as result * 31 + fieldHash; a null uri, displayName,
     * thumbnail or how throws NullPointerException here, while a null video adds 0 through
     * Arrays.hashCode.
     */
    @Override
    public final int hashCode() {
        int result = (uri.hashCode() * 31 + displayName.hashCode()) * 31;
        result = (Arrays.hashCode(video) + result) * 31;
        result = ((thumbnail.hashCode() + result) * 31 + how.hashCode()) * 31;
        return Boolean.hashCode(videoFromCompanion) + result;
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte, so this text grows with the video size; a null array
        // prints as "null".
        String videoText = Arrays.toString(video);
        return "Loaded(uri=" + uri + ", displayName=" + displayName + ", video=" + videoText + ", thumbnail=" + thumbnail
                + ", how=" + how + ", videoFromCompanion=" + videoFromCompanion + ")";
    }
}
