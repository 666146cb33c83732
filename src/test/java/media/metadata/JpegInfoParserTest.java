package media.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JpegInfoParserTest {
    private static final String XMP = "<x:xmpmeta><rdf:Description GCamera:MotionPhoto=\"1\"/></x:xmpmeta>";
    private static final byte[] MP4 = concat(new byte[]{0, 0, 0, 16}, ascii("ftypisom"), new byte[]{0, 0, 2, 0}, ascii("mdatvivo"));

    /** A real JPEG (native graphics) with an XMP APP1 segment inserted after SOI and an MP4 appended after EOI. */
    @Test
    public void motionPhotoJpegIsWalkedToEoiAndTrailer() {
        Bitmap bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 40, 90));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        byte[] jpeg = out.toByteArray();
        byte[] app1Body = concat(ascii("http://ns.adobe.com/xap/1.0/\0"), XMP.getBytes(StandardCharsets.UTF_8));
        byte[] app1 = concat(new byte[]{(byte) 0xFF, (byte) 0xE1, 0, (byte) (app1Body.length + 2)}, app1Body);
        byte[] photo = concat(Arrays.copyOf(jpeg, 2), app1, Arrays.copyOfRange(jpeg, 2, jpeg.length));
        byte[] file = concat(photo, MP4);

        Report report = JpegInfoParser.parseJpeg(file);

        assertEquals("JPEG", report.container);
        assertEquals("APP1 http://ns.adobe.com/xap/1.0/ " + (app1Body.length + 2) + "B", report.segments.get(0));
        assertTrue(report.segments.toString(), report.segments.stream().anyMatch(s -> ((String) s).startsWith("SOS ")));
        assertEquals(XMP, report.xmp);
        assertEquals(Integer.valueOf(photo.length - 2), report.eoiOffset);
        assertEquals(MP4.length, report.trailerSize);
        assertEquals(Integer.valueOf(4), report.trailerFtypOffset);
        assertEquals("00 00 00 10 66 74 79 70 69 73 6F 6D 00 00 02 00", report.trailerHeadHex);
        assertEquals(1, report.signatures.get("ftyp"));
        assertEquals(1, report.signatures.get("vivo"));
        assertEquals(0, report.signatures.get("MicroVideo"));
        assertTrue(report.summary(), report.summary().contains("XMP 标记为 MotionPhoto，尾部 24B（MP4，ftyp@4）"));
    }

    /** A JPEG cut before EOI has no trailer; a segment longer than the file ends the walk. */
    @Test
    public void missingEoiAndOverlongSegment() {
        byte[] truncated = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xFF, (byte) 0xFE, 0, 4, 'h', 'i',
                (byte) 0xFF, (byte) 0xE0, 0, (byte) 0xFF, 'J', 'F'};
        Report report = JpegInfoParser.parseJpeg(truncated);
        assertEquals(Arrays.asList("COM 4B", "APP0 长度越界（声明 255B）"), report.segments);
        assertNull(report.eoiOffset);
        assertEquals(0, report.trailerSize);
        assertNull(report.trailerFtypOffset);
        assertTrue(report.summary(), report.summary().contains("未找到 JPEG 结束标记"));
    }

    /** An ISOBMFF file is named by its brand and not walked; markers are still counted. */
    @Test
    public void nonJpegContainerAndMarkerCounts() {
        byte[] heif = concat(new byte[]{0, 0, 0, 16}, ascii("ftypheicvivovivovivMVIMG"));
        Report report = JpegInfoParser.parseJpeg(heif);
        assertEquals("HEIF/ISOBMFF（heic）", report.container);
        assertTrue(report.segments.isEmpty());
        assertNull(report.eoiOffset);
        assertEquals(0, report.trailerSize);
        assertEquals(2, report.signatures.get("vivo"));
        assertEquals(1, report.signatures.get("MVIMG"));
        assertEquals(JpegInfoParser.markers.size(), report.signatures.size());
        assertEquals("未知", JpegInfoParser.parseJpeg(ascii("GIF89a")).container);
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
