/*
 * Defines fixed MotionPhotoRecipe instances, a map from lower-case brand names to recipes, and a
 * vivo brand test. The final int of each recipe is the mask for MotionPhotoRecipe's second
 * constructor, which decides which arguments are replaced by defaults.
 */
package media.metadata;

import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * 内置的动态照片写入配方，以及按品牌选用的配方。
 */
public abstract class CameraPresets {

    /** 内置配方 */

    public static final MotionPhotoRecipe STANDARD = new MotionPhotoRecipe("标准", "Camera", false, false, false, null, null, false, 504);
    /**
     * Mask 504 sets bits 8 through 256, so only label, prefix and includeMicroVideo come from the
     * arguments. writeXmp becomes true and the trailer fields become "v2_f41" and "0:500".
     */
    public static final MotionPhotoRecipe GENERIC_COMPAT = new MotionPhotoRecipe("通用全兼容", "GCamera", true, false, false, null, null, false, 504);
    /**
     * This is the same instance as STANDARD, not a copy.
     */
    public static final MotionPhotoRecipe DEFAULT = CameraPresets.STANDARD;
    /**
     * Mask 304 (256+32+16) keeps honorTrailer true and the given trailer fields "v2_f49" and
     * "500:1127", and sets writeXmp to true.
     */
    public static final MotionPhotoRecipe HONOR_TRAILER_GENERIC = new MotionPhotoRecipe("荣耀尾标+通用", "GCamera", true, true, false, "v2_f49", "500:1127", false, 304);
    /**
     * Mask 448 (256+128+64) leaves bit 16 clear, so writeXmp is false. writeVendorExif stays true
     * and the trailer fields take the defaults.
     */
    public static final MotionPhotoRecipe HONOR_TRAILER_EXIF = new MotionPhotoRecipe("荣耀尾标+Exif", "GCamera", false, true, true, null, null, false, 448);
    /**
     * Mask 232 (128+64+32+8) leaves bit 256 clear, so vivoDualFile stays true, while writeXmp,
     * honorTrailer and writeVendorExif are false.
     */
    public static final MotionPhotoRecipe VIVO_DUAL_FILE = new MotionPhotoRecipe("vivo 双文件", "Camera", false, false, false, null, null, true, 232);

    /** 品牌 → 配方 */
    public static final Object BRAND_PROFILES = MapsKt.mapOf(
            new Pair<>("honor", HONOR_TRAILER_EXIF),
            new Pair<>("huawei", HONOR_TRAILER_EXIF)
    );

    /**
     * Returns false for null. Trimming and Locale.ROOT lower-casing make " VIVO " match.
     */
    public static boolean isVivo(String brand) {
        String trimmed = null;
        if (brand != null) {
            trimmed = StringsKt.trim((CharSequence) brand).toString();
            if (trimmed != null) {
                trimmed = trimmed.toLowerCase(Locale.ROOT);
            }
        }
        return "vivo".equals(trimmed);
    }
}
