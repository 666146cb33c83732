/*
 * Represents the in-progress ConvertState, carrying one ConvertStats value; equality, hash and
 * text all depend on that value alone, so two instances with equal stats are interchangeable.
 */
package app.cover;

import app.diagnostic.ConvertStats;

import kotlin.jvm.internal.Intrinsics;

public final class Converting implements ConvertState {
    public final ConvertStats progress;

    public Converting(ConvertStats progress) {
        this.progress = progress;
    }

    @Override
    public final String toString() {
        return "Converting(progress=" + this.progress + ")";
    }

    @Override
    public final int hashCode() {
        return this.progress.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Converting)) {
            return false;
        }
        return Intrinsics.areEqual(this.progress, ((Converting) obj).progress);
    }
}
