/*
 * Immutable value for one saved pair: the photo's uri, name and byte size, the video's uri and
 * name, and the live photo id shared by both files, with field-by-field equals and hashCode.
 */
package app.diagnostic;

import android.net.Uri;

import java.util.Objects;

// Result of writing one JPEG+MP4 pair.
public final class SaveResult {
    public final Uri photoUri;
    public final String photoName;
    public final int photoSize;
    public final Uri videoUri;
    public final String videoName;
    public final String id;

    public SaveResult(Uri photoUri, String photoName, int photoSize, Uri videoUri, String videoName, String id) {
        this.photoUri = photoUri;
        this.photoName = photoName;
        this.photoSize = photoSize;
        this.videoUri = videoUri;
        this.videoName = videoName;
        this.id = id;
    }

    /**
     * Equal only when all six fields match; photoSize is compared as an int, the rest through
     * their equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaveResult)) {
            return false;
        }
        SaveResult other = (SaveResult) o;
        if (!Objects.equals(photoUri, other.photoUri)) {
            return false;
        }
        if (!Objects.equals(photoName, other.photoName)) {
            return false;
        }
        if (photoSize != other.photoSize) {
            return false;
        }
        if (!Objects.equals(videoUri, other.videoUri)) {
            return false;
        }
        if (!Objects.equals(videoName, other.videoName)) {
            return false;
        }
        if (!Objects.equals(id, other.id)) {
            return false;
        }
        return true;
    }

    /**
     * photoSize enters the fold directly and ends up multiplied by 31^3, so photoSize 5 adds
     * 148955 before int overflow; a null uri, name or id throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = (photoUri.hashCode() * 31 + photoName.hashCode()) * 31;
        result = (photoSize + result) * 31;
        result = ((videoUri.hashCode() + result) * 31 + videoName.hashCode()) * 31;
        return id.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text is labelled "Result(", not with the class name.
        return "Result(photoUri=" + photoUri + ", photoName=" + photoName + ", photoSize=" + photoSize + ", videoUri="
                + videoUri + ", videoName=" + videoName + ", id=" + id + ")";
    }
}
