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
    public void copyMasksAndVivoBrand() {
        MotionPhotoRecipe exif = CameraPresets.HONOR_TRAILER_EXIF;
        // copy$default: label replaced; set bits keep the recipe's flags (4 includeMicroVideo, 16 writeXmp, 32 writeVendorExif),
        // and writeVendorExif is false without bit 32.
        MotionPhotoRecipe copy = MotionPhotoRecipe.copy$default(exif, "A", true, true, 4);
        assertEquals("A", copy.label);
        assertTrue(copy.writeXmp && copy.honorTrailer);
        assertFalse(copy.includeMicroVideo || copy.writeVendorExif);
        MotionPhotoRecipe kept = MotionPhotoRecipe.copy$default(exif, "B", true, true, 16 | 32);
        assertTrue(kept.includeMicroVideo && kept.writeVendorExif);
        assertFalse(kept.writeXmp);

        assertTrue(CameraPresets.isVivo(" VIVO "));
        assertFalse(CameraPresets.isVivo(null));
        assertFalse(CameraPresets.isVivo("vivox"));
    }

    @Test
    public void assignCoverOverridesAndLeavesTheOriginal() {
        SliceKey a = new SliceKey(0, 0);
        SliceKey b = new SliceKey(0, 1);
        SliceKey c = new SliceKey(1, 0);
        Map start = new LinkedHashMap<>();
        start.put(a, "cover1");
        start.put(b, "cover1");
        CoverAssignments before = new CoverAssignments(start);

        CoverAssignments after = before.assignCover((java.util.List) Arrays.asList(b, c), "cover2");

        assertEquals(Map.of(a, "cover1", b, "cover2", c, "cover2"), after.coverIdByKey);
        assertEquals(Map.of(a, "cover1", b, "cover1"), before.coverIdByKey);
        CoverAssignments same = before.assignCover(Collections.emptyList(), "cover3");
        assertEquals(before, same);
        assertNotSame(before.coverIdByKey, same.coverIdByKey);
    }
}
