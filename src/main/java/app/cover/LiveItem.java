/*
 * Value holder that pairs a SliceKey with its LoadedImage; equality, hash and text form all use
 * both fields.
 */
package app.cover;

import app.diagnostic.LoadedImage;
import kotlin.jvm.internal.Intrinsics;

public final class LiveItem {
    public final SliceKey key;
    public final LoadedImage loaded;

    public LiveItem(SliceKey key, LoadedImage loaded) {
        this.key = key;
        this.loaded = loaded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LiveItem)) return false;
        LiveItem that = (LiveItem) other;
        // Both fields are compared through Intrinsics.areEqual, which treats two nulls as equal
        // and otherwise delegates to equals.
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        if (!Intrinsics.areEqual(this.loaded, that.loaded)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The key's hash is multiplied by 31 and then the loaded hash is added; for hashes 2 and 5
        // this gives 2*31+5 = 67.
        int result = key.hashCode() * 31;
        return loaded.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "LiveItem(key=" + key + ", loaded=" + loaded + ")";
    }
}
