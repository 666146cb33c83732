/*
 * Represents the load-failure ConvertState, carrying one message string; equality, hash and text
 * depend only on that message.
 */
package app.cover;

import kotlin.jvm.internal.Intrinsics;

public final class LoadFailed implements ConvertState {
    public final String message;

    @Override
    public final String toString() {
        return "LoadFailed(message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadFailed)) {
            return false;
        }
        // Intrinsics.areEqual compares the messages by value, so separately built failures with
        // equal text are equal.
        return Intrinsics.areEqual(this.message, ((LoadFailed) obj).message);
    }

    public LoadFailed(String message) {
        this.message = message;
    }
}
