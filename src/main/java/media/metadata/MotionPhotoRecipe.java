/*
 * Immutable settings for writing a motion photo: a label, a file prefix and flags for micro-video,
 * trailer, XMP, vendor Exif and dual-file output. One constructor takes every field, and the other
 * fills defaults chosen by a bit mask. copy$default derives a relabelled variant. equals, hashCode
 * and toString cover all nine fields.
 */
package media.metadata;

import kotlin.jvm.internal.Intrinsics;

public final class MotionPhotoRecipe {
    public final String label;
    public final String prefix;
    public final boolean includeMicroVideo;
    public final boolean honorTrailer;
    public final boolean writeXmp;
    public final boolean writeVendorExif;
    public final String trailerVersionField;
    public final String trailerSecondField;
    public final boolean vivoDualFile;

    public MotionPhotoRecipe(String label, String prefix, boolean includeMicroVideo, boolean honorTrailer, boolean writeXmp, boolean writeVendorExif, String trailerVersionField, String trailerSecondField, boolean vivoDualFile) {
        this.label = label;
        this.prefix = prefix;
        this.includeMicroVideo = includeMicroVideo;
        this.honorTrailer = honorTrailer;
        this.writeXmp = writeXmp;
        this.writeVendorExif = writeVendorExif;
        this.trailerVersionField = trailerVersionField;
        this.trailerSecondField = trailerSecondField;
        this.vivoDualFile = vivoDualFile;
    }

    /**
     * mask 中置位的参数取默认值；writeXmp 不作为参数传入，0x10 置位时为 true，否则为 false。
     */
    public MotionPhotoRecipe(String label, String prefix, boolean includeMicroVideo, boolean honorTrailer, boolean writeVendorExif, String trailerVersionField, String trailerSecondField, boolean vivoDualFile, int mask) {
        // Mask bits: 8 forces honorTrailer false, 16 sets writeXmp true, 32 forces writeVendorExif
        // false, 64 sets trailerVersionField to "v2_f41", 128 sets trailerSecondField to "0:500",
        // and 256 forces vivoDualFile false. No bit affects label, prefix or includeMicroVideo.
        // For example, mask 304 sets only writeXmp, writeVendorExif and vivoDualFile.
        this(label, prefix, includeMicroVideo, (mask & 8) != 0 ? false : honorTrailer, (mask & 16) != 0, (mask & 32) != 0 ? false : writeVendorExif, (mask & 64) != 0 ? "v2_f41" : trailerVersionField, (mask & 128) != 0 ? "0:500" : trailerSecondField, (mask & 256) != 0 ? false : vivoDualFile);
    }

    /**
     * 以 recipe 为底复制一份：label 总是替换；mask 中置位的参数沿用 recipe 原值，writeVendorExif 未置位时为 false。
     */
    public static MotionPhotoRecipe copy$default(MotionPhotoRecipe recipe, String label, boolean includeMicroVideo, boolean writeXmp, int mask) {
        // prefix, honorTrailer, both trailer fields and vivoDualFile are always taken from recipe;
        // only bits 4, 16 and 32 are read from the mask.
        String prefix = recipe.prefix;
        // With bit 4 set, the includeMicroVideo argument is ignored. For example, copy$default(r,
        // "x", true, false, 16) keeps r.includeMicroVideo? No: bit 4 is clear, so it uses true,
        // takes writeXmp from r and sets writeVendorExif to false.
        boolean includeMicroVideo2 = (mask & 4) != 0 ? recipe.includeMicroVideo : includeMicroVideo;
        boolean honorTrailer = recipe.honorTrailer;
        boolean writeXmp2 = (mask & 16) != 0 ? recipe.writeXmp : writeXmp;
        boolean writeVendorExif = (mask & 32) != 0 ? recipe.writeVendorExif : false;
        String trailerVersionField = recipe.trailerVersionField;
        String trailerSecondField = recipe.trailerSecondField;
        boolean vivoDualFile = recipe.vivoDualFile;
        return new MotionPhotoRecipe(label, prefix, includeMicroVideo2, honorTrailer, writeXmp2, writeVendorExif, trailerVersionField, trailerSecondField, vivoDualFile);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionPhotoRecipe)) {
            return false;
        }
        MotionPhotoRecipe other = (MotionPhotoRecipe) obj;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefix, other.prefix)) {
            return false;
        }
        if (this.includeMicroVideo != other.includeMicroVideo) {
            return false;
        }
        if (this.honorTrailer != other.honorTrailer) {
            return false;
        }
        if (this.writeXmp != other.writeXmp) {
            return false;
        }
        if (this.writeVendorExif != other.writeVendorExif) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trailerVersionField, other.trailerVersionField)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trailerSecondField, other.trailerSecondField)) {
            return false;
        }
        return this.vivoDualFile == other.vivoDualFile;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on label, prefix and both trailer fields without null checks, so all four
        // must be non-null here, unlike in equals, which tolerates nulls.
        int result = (this.label.hashCode() * 31 + this.prefix.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.includeMicroVideo)) * 31;
        result = (result + Boolean.hashCode(this.honorTrailer)) * 31;
        result = (result + Boolean.hashCode(this.writeXmp)) * 31;
        result = (result + Boolean.hashCode(this.writeVendorExif)) * 31;
        result = (result + this.trailerVersionField.hashCode()) * 31;
        result = (result + this.trailerSecondField.hashCode()) * 31;
        return Boolean.hashCode(this.vivoDualFile) + result;
    }

    @Override
    public final String toString() {
        return "MotionPhotoRecipe(label=" + this.label + ", prefix=" + this.prefix + ", includeMicroVideo=" + this.includeMicroVideo + ", honorTrailer=" + this.honorTrailer
                + ", writeXmp=" + this.writeXmp + ", writeVendorExif=" + this.writeVendorExif + ", trailerVersionField=" + this.trailerVersionField + ", trailerSecondField="
                + this.trailerSecondField + ", vivoDualFile=" + this.vivoDualFile + ")";
    }
}
