package exif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import app.diagnostic.LoadedImage;
import app.diagnostic.NotLivePhotoException;
import app.diagnostic.VideoMediaHelper;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.file.Files;
import javax.xml.parsers.DocumentBuilderFactory;
import media.metadata.CameraPresets;
import media.metadata.JpegInfoParser;
import media.metadata.MotionPhotoRecipe;
import media.metadata.Report;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/** ExifWriter's output for each recipe kind, read back the way the app reads it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MotionPhotoWriterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final VideoMediaHelper helper = new VideoMediaHelper(app, 0);

    @Test
    public void eachRecipeReadsBackWithItsVideo() throws Exception {
        byte[] cover = cover();
        byte[] video = clip();
        Object[][] cases = {
            {CameraPresets.STANDARD, "XMP 视频长度"},
            {CameraPresets.GENERIC_COMPAT, "XMP 视频长度"},
            {CameraPresets.HONOR_TRAILER_EXIF, "荣耀尾标"},
            {CameraPresets.HONOR_TRAILER_GENERIC, "荣耀尾标"},
        };
        for (Object[] c : cases) {
            MotionPhotoRecipe recipe = (MotionPhotoRecipe) c[0];
            byte[] photo = ExifWriter.writeRecipe(cover, video, recipe, "HONOR", "PGT-AN10");
            Report info = JpegInfoParser.parseJpeg(photo);
            String label = recipe.label;
            assertEquals(label, video.length + (recipe.honorTrailer ? 60 : 0), info.trailerSize);
            assertEquals(label, Integer.valueOf(4), info.trailerFtypOffset);
            assertEquals(label, recipe.writeXmp, info.xmp != null);
            if (recipe.writeXmp) {
                // One well-formed packet, the mark on its rdf:Description in the camera namespace.
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                Element description = (Element) factory.newDocumentBuilder().parse(new InputSource(new StringReader(info.xmp)))
                        .getElementsByTagNameNS("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "Description").item(0);
                assertEquals(label, "1", description.getAttributeNS("http://ns.google.com/photos/1.0/camera/", "MotionPhoto"));
            }
            assertEquals(label, recipe.includeMicroVideo, info.xmp != null && info.xmp.contains("GCamera:MicroVideo=\"1\""));
            assertEquals(label, recipe.honorTrailer, info.honorVideoStartValid);
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(photo));
            assertEquals(label, recipe.writeVendorExif ? "PGT-AN10" : null, exif.getAttribute(ExifInterface.TAG_MODEL));

            LoadedImage loaded = VideoMediaHelper.readMotionPhoto(helper, save(photo, "p.jpg"));
            assertArrayEquals(label, video, loaded.video);
            assertEquals(label, c[1], loaded.how);
            assertFalse(label, loaded.videoFromCompanion);
        }
    }

    @Test
    public void videoAfterEoiAloneIsFoundAndPlainJpegIsNot() throws Exception {
        byte[] cover = cover();
        byte[] video = clip();
        byte[] appended = new byte[cover.length + video.length];
        System.arraycopy(cover, 0, appended, 0, cover.length);
        System.arraycopy(video, 0, appended, cover.length, video.length);
        LoadedImage loaded = VideoMediaHelper.readMotionPhoto(helper, save(appended, "tail.jpg"));
        assertArrayEquals(video, loaded.video);
        assertEquals("JPEG 尾部", loaded.how);

        NotLivePhotoException e = assertThrows(NotLivePhotoException.class,
                () -> VideoMediaHelper.readMotionPhoto(helper, save(cover, "plain.jpg")));
        assertEquals("plain.jpg", e.name);
    }

    /** 3:4 for portrait and square frames, 4:3 for landscape, even sides. */
    @Test
    public void rotatedSizeCropsToThreeByFour() {
        assertEquals(new media.metadata.Size(1080, 1440), ExifWriter.rotatedSize(1080, 1920));
        assertEquals(new media.metadata.Size(1440, 1080), ExifWriter.rotatedSize(1920, 1080));
        assertEquals(new media.metadata.Size(750, 1000), ExifWriter.rotatedSize(1000, 1000));
        assertEquals(new media.metadata.Size(480, 640), ExifWriter.rotatedSize(481, 641));
    }

    private Uri save(byte[] bytes, String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return Uri.fromFile(file);
    }

    static byte[] cover() {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** A 4 s MP4 (64x48 video at 10 fps with a sync sample each second, 8 kHz audio); samples are filler. */
    static byte[] clip() throws Exception {
        try (InputStream in = MotionPhotoWriterTest.class.getResourceAsStream("/clip4s.mp4")) {
            return in.readAllBytes();
        }
    }
}
