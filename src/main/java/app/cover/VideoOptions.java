/*
 * Value holder for four output settings: output size, cover size, video bitrate and cover aspect.
 * Equality and hashing compare all four fields in declaration order, so two option sets with
 * matching fields are interchangeable.
 */
package app.cover;

import kotlin.jvm.internal.Intrinsics;

import media.metadata.Size;

public final class VideoOptions {
    /**
     * May be null; a null size adds 0 to the hash.
     */
    public final Size outputSize;
    public final Size coverSize;
    /**
     * Nullable Integer, so an unset bitrate can be told apart from any number.
     */
    public final Integer videoBitrate;
    public final Size coverAspect;

    public VideoOptions(Size outputSize, Size coverSize, Integer videoBitrate, Size coverAspect) {
        this.outputSize = outputSize;
        this.coverSize = coverSize;
        this.videoBitrate = videoBitrate;
        this.coverAspect = coverAspect;
    }

    @Override
    public final String toString() {
        return "VideoOptions(outputSize=" + this.outputSize + ", coverSize=" + this.coverSize + ", videoBitrate=" + this.videoBitrate + ", coverAspect=" + this.coverAspect + ")";
    }

    @Override
    public final int hashCode() {
        Size size = this.outputSize;
        // Each earlier field is folded in as (running value + field hash) * 31 with null counted
        // as 0; for example, three nulls and a coverAspect hash of 7 give 7.
        int hashCode = (size == null ? 0 : size.hashCode()) * 31;
        Size coverSize = this.coverSize;
        hashCode = (hashCode + (coverSize == null ? 0 : coverSize.hashCode())) * 31;
        Integer bitrate = this.videoBitrate;
        hashCode = (hashCode + (bitrate != null ? bitrate.hashCode() : 0)) * 31;
        return this.coverAspect.hashCode() + hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoOptions)) {
            return false;
        }
        VideoOptions other = (VideoOptions) obj;
        // Intrinsics.areEqual treats two nulls as equal, so unset fields on both sides match.
        if (!Intrinsics.areEqual(this.outputSize, other.outputSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverSize, other.coverSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoBitrate, other.videoBitrate)) {
            return false;
        }
        return Intrinsics.areEqual(this.coverAspect, other.coverAspect);
    }
}
