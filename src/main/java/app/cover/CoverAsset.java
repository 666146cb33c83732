/*
 * Value type for one cover image: an id, the image Uri and a thumbnail Bitmap. Equality, hashing
 * and toString cover all three fields. CoverViewModel keeps these in coverAssets by id, and
 * CoverExportJob reads the uri to decode the cover.
 */
package app.cover;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class CoverAsset {
    public final String id;
    public final Uri uri;
    public final Bitmap thumbnail;

    public CoverAsset(String id, Uri uri, Bitmap thumbnail) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.id = id;
        this.uri = uri;
        this.thumbnail = thumbnail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoverAsset)) {
            return false;
        }
        CoverAsset that = (CoverAsset) o;
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.uri, that.uri)
                && Intrinsics.areEqual(this.thumbnail, that.thumbnail);
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        // The hash is ((id * 31) + uri) * 31 + thumbnail. For example, field hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026.
        int partial = (result * 31 + uri.hashCode()) * 31;

        return partial + thumbnail.hashCode();
    }

    @Override
    public final String toString() {
        return "CoverAsset(id=" + this.id + ", uri=" + this.uri + ", thumbnail=" + this.thumbnail + ")";
    }
}
