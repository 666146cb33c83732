/*
 * Value holder for one selectable tile: a required key, an optional caption and an optional
 * bitmap. Equality, hashing and text form cover all three fields.
 */
package app.cover;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class CoverTile {
    public final SliceKey key;
    public final String caption;
    public final Bitmap frame;

    public CoverTile(SliceKey key, String str, Bitmap bitmap) {
        // Only key is checked for null, because hashCode calls key.hashCode directly while caption
        // and frame are hashed null-safely.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.caption = str;
        this.frame = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverTile)) {
            return false;
        }
        CoverTile coverTile = (CoverTile) obj;
        return Intrinsics.areEqual(this.key, coverTile.key) && Intrinsics.areEqual(this.caption, coverTile.caption) && Intrinsics.areEqual(this.frame, coverTile.frame);
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        String str = this.caption;
        Bitmap frame = this.frame;
        // Example: with a key hash of 1, a null caption and a null frame, the result is (1*31 +
        // 0)*31 + 0 = 961.
        return ((keyHash + (str == null ? 0 : str.hashCode())) * 31) + (frame != null ? frame.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CoverTile(key=" + this.key + ", caption=" + this.caption + ", frame=" + this.frame + ")";
    }
}
