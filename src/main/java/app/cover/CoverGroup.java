/*
 * Value holder pairing a title with an ArrayList of tiles; equality, hashing and text form are
 * built from both.
 */
package app.cover;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CoverGroup {
    public final String title;
    public final ArrayList tiles;

    public CoverGroup(String str, ArrayList arrayList) {
        this.title = str;
        this.tiles = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverGroup)) {
            return false;
        }
        CoverGroup coverGroup = (CoverGroup) obj;
        String str = coverGroup.title;
        // The title may be null and is compared null-safely. tiles must be non-null, because
        // equals and hashCode call its methods directly.
        return Intrinsics.areEqual(this.title, str) && this.tiles.equals(coverGroup.tiles);
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        return this.tiles.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "CoverGroup(title=" + this.title + ", tiles=" + this.tiles + ")";
    }
}
