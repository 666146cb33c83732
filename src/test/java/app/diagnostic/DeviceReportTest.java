package app.diagnostic;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;

import media.metadata.CameraPresets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceReportTest {
    // The recipe: vivo below OS 15 writes the photo+video pair, honor/huawei the trailer with Exif, others
    // the standard recipe; the device report names the recipe. The vivo OS version comes from
    // getprop, played by src/test/bin/getprop.
    @Test
    public void recipeFollowsBrandAndVivoVersion() throws Exception {
        File vivoVersion = new File(System.getenv("GETPROP_DIR"), "ro.vivo.os.version");
        vivoVersion.getParentFile().mkdirs();
        ShadowBuild.setManufacturer("vivo");
        Files.writeString(vivoVersion.toPath(), "14.0.1\n");
        assertSame(CameraPresets.VIVO_DUAL_FILE, DeviceReport.detectRecipe());
        Files.writeString(vivoVersion.toPath(), "15.0\n");
        assertSame(CameraPresets.DEFAULT, DeviceReport.detectRecipe());
        vivoVersion.delete();
        ShadowBuild.setManufacturer(" HONOR ");
        assertSame(CameraPresets.HONOR_TRAILER_EXIF, DeviceReport.detectRecipe());
        ShadowBuild.setManufacturer("HUAWEI");
        assertSame(CameraPresets.HONOR_TRAILER_EXIF, DeviceReport.detectRecipe());
        DeviceReport.cachedReport = null;
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(DeviceReport.getDeviceReport(app).endsWith("实况配方：荣耀尾标+Exif"));
        ShadowBuild.setManufacturer("Xiaomi");
        assertSame(CameraPresets.DEFAULT, DeviceReport.detectRecipe());
    }
}
