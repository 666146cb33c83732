/*
 * Value holder for an imported video's Uri and its duration in seconds, with equality, hashing and
 * text form over both.
 */
package app.cover;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ImportedVideo {
    public final Uri uri;
    public final double durationSec;

    public ImportedVideo(Uri uri, double d) {
        this.uri = uri;
        this.durationSec = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportedVideo)) {
            return false;
        }
        ImportedVideo importedVideo = (ImportedVideo) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal objects hash alike. uri must be non-null for hashCode.
        return Intrinsics.areEqual(this.uri, importedVideo.uri) && Double.compare(this.durationSec, importedVideo.durationSec) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.durationSec) + (this.uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ImportedVideo(uri=" + this.uri + ", durationSec=" + this.durationSec + ")";
    }
}
