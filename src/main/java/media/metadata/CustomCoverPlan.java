/*
 * Holds a crop rectangle and an output width and height, with value equality over all three.
 */
package media.metadata;

import kotlin.jvm.internal.Intrinsics;

/** 自定义封面方案：裁剪区域与输出宽高。 */
public final class CustomCoverPlan {

    public final Rect2 crop;
    public final int width;
    public final int height;

    /**
     * No range checks are made. crop must be non-null, because hashCode calls crop.hashCode()
     * directly.
     */
    public CustomCoverPlan(Rect2 crop, int width, int height) {
        this.crop = crop;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomCoverPlan)) {
            return false;
        }
        CustomCoverPlan customCoverPlan = (CustomCoverPlan) obj;
        if (!Intrinsics.areEqual(this.crop, customCoverPlan.crop)) {
            return false;
        }
        if (this.width != customCoverPlan.width) {
            return false;
        }
        return this.height == customCoverPlan.height;
    }

    public final int hashCode() {
        // Combines the fields as (crop*31 + width)*31 + height, using each field's hash.
        int withWidth = (this.crop.hashCode() * 31 + Integer.hashCode(this.width)) * 31;
        return Integer.hashCode(this.height) + withWidth;
    }

    public final String toString() {
        return "CustomCoverPlan(crop=" + this.crop + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
