/*
 * Represents the finished ConvertState, holding the final ConvertStats and a count named
 * coverFallbackCount; both fields take part in equality, hashing and text output.
 */
package app.cover;

import app.diagnostic.ConvertStats;

import kotlin.jvm.internal.Intrinsics;

public final class Done implements ConvertState {
    public final ConvertStats progress;
    public final int coverFallbackCount;

    @Override
    public final String toString() {
        return "Done(progress=" + this.progress + ", coverFallbackCount=" + this.coverFallbackCount + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields as progress hash times 31 plus the count; for example, a progress
        // hash of 10 and a count of 2 give 312.
        return Integer.hashCode(this.coverFallbackCount) + (this.progress.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Done)) {
            return false;
        }
        Done other = (Done) obj;
        if (!Intrinsics.areEqual(this.progress, other.progress)) {
            return false;
        }
        // The count is compared only after the progress values match.
        return this.coverFallbackCount == other.coverFallbackCount;
    }

    public Done(ConvertStats progress, int coverFallbackCount) {
        this.progress = progress;
        this.coverFallbackCount = coverFallbackCount;
    }
}
