/*
 * Immutable value holding a footer's start offset, its JSON text and its ID, with equality,
 * hashing and a readable form over all three fields; VivoMetadata.parseFooter builds it from a
 * file's tail.
 */
package media.metadata;

import kotlin.jvm.internal.Intrinsics;

public final class Footer {
    public final int start;
    public final String json;
    public final String id;

    public Footer(int start, String json, String id) {
        this.json = json;
        this.id = id;
        this.start = start;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Footer)) {
            return false;
        }
        Footer footer = (Footer) obj;
        if (!Intrinsics.areEqual(this.json, footer.json) || !Intrinsics.areEqual(this.id, footer.id)) {
            return false;
        }
        int i = this.start;
        int i2 = footer.start;
        // The sign bits are compared first and then the whole values, so together this is plain
        // int equality of the two start offsets.
        return ((i ^ i2) & (-2147483648)) == 0 && i == i2;
    }

    @Override
    public final int hashCode() {
        // Combines json, id and start with multiplier 31.
        return Integer.hashCode(this.start) + (this.json.hashCode() * 31 + this.id.hashCode()) * 31;
    }

    public final String toString() {
        return "Footer(json=" + this.json + ", id=" + this.id + ", start=" + this.start + ")";
    }
}
