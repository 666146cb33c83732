package media.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.cover.SliceKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class PresetsTest {
    @Test
    public void recipeMasksPickDefaults() {
        MotionPhotoRecipe generic = CameraPresets.GENERIC_COMPAT;
        assertTrue(generic.includeMicroVideo && generic.writeXmp);
        assertFalse(generic.honorTrailer || generic.writeVendorExif || generic.vivoDualFile);
        assertEquals("v2_f41 0:500", generic.trailerVersionField + " " + generic.trailerSecondField);

        MotionPhotoRecipe honor = CameraPresets.HONOR_TRAILER_GENERIC;
        assertTrue(honor.honorTrailer && honor.writeXmp);
        assertEquals("v2_f49 500:1127", honor.trailerVersionField + " " + honor.trailerSecondField);

        MotionPhotoRecipe exif = CameraPresets.HONOR_TRAILER_EXIF;
        assertTrue(exif.honorTrailer && exif.writeVendorExif);
        assertFalse(exif.writeXmp);

        MotionPhotoRecipe vivo = CameraPresets.VIVO_DUAL_FILE;
        assertTrue(vivo.vivoDualFile);
        assertFalse(vivo.honorTrailer || vivo.writeXmp);

        // copy$default: label replaced; set bits keep the recipe's flags (4 includeMicroVideo, 16 writeXmp, 32 writeVendorExif),
        // and writeVendorExif is false without bit 32.
        MotionPhotoRecipe copy = MotionPhotoRecipe.copy$default(exif, "A", true, true, 4);
        assertEquals("A", copy.label);
        assertTrue(copy.writeXmp && copy.honorTrailer);
        assertFalse(copy.includeMicroVideo || copy.writeVendorExif);
        MotionPhotoRecipe kept = MotionPhotoRecipe.copy$default(exif, "B", true, true, 16 | 32);
        assertTrue(kept.includeMicroVideo && kept.writeVendorExif);
        assertFalse(kept.writeXmp);

        assertEquals(Map.of("honor", exif, "huawei", exif), CameraPresets.BRAND_PROFILES);
        assertTrue(CameraPresets.isVivo(" VIVO "));
        assertFalse(CameraPresets.isVivo(null));
        assertFalse(CameraPresets.isVivo("vivox"));
    }

    @Test
    public void assignCoverOverridesAndLeavesTheOriginal() {
        SliceKey a = new SliceKey(0, 0);
        SliceKey b = new SliceKey(0, 1);
        SliceKey c = new SliceKey(1, 0);
        Map<SliceKey, String> start = new LinkedHashMap<>();
        start.put(a, "cover1");
        start.put(b, "cover1");
        CoverAssignments before = new CoverAssignments(start);

        CoverAssignments after = before.assignCover(Arrays.asList(b, c), "cover2");

        assertEquals(Map.of(a, "cover1", b, "cover2", c, "cover2"), after.coverIdByKey);
        assertEquals(Map.of(a, "cover1", b, "cover1"), before.coverIdByKey);
        CoverAssignments same = before.assignCover(Collections.emptyList(), "cover3");
        assertEquals(before, same);
        assertNotSame(before.coverIdByKey, same.coverIdByKey);
    }
}
