package media.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class VivoMetadataTest {
    private static final String ID = "1712345678901e5f3a2b00000000";
    private static final String JSON = "{\"com.android.camera.livephoto\":\"" + ID + "\"}";
    private static final byte[] PHOTO = "JPEG-BYTES".getBytes(StandardCharsets.ISO_8859_1);

    @Test
    public void builtFooterParsesBack() {
        byte[] file = concat(PHOTO, VivoMetadata.buildFooter(JSON, ID));
        Footer footer = VivoMetadata.parseFooter(file);
        assertEquals(new Footer(PHOTO.length, JSON, ID), footer);
    }

    @Test
    public void idMustBe28VisibleAsciiCharacters() {
        assertThrows(IllegalArgumentException.class, () -> VivoMetadata.buildFooter(JSON, ID.substring(1)));
        assertThrows(IllegalArgumentException.class, () -> VivoMetadata.buildFooter(JSON, ID.substring(1) + " "));
        assertThrows(IllegalArgumentException.class, () -> VivoMetadata.buildFooter(JSON, ID.substring(1) + "é"));
    }

    @Test
    public void damagedFootersAreRejected() {
        byte[] file = concat(PHOTO, VivoMetadata.buildFooter(JSON, ID));
        int magic = file.length - 11 - 4 - 28 - 4 - 11;
        assertNull(VivoMetadata.parseFooter(flip(file, file.length - 1)));        // fixed trailer
        assertNull(VivoMetadata.parseFooter(flip(file, file.length - 12)));       // FF padding after the id
        assertNull(VivoMetadata.parseFooter(flip(file, magic + 14)));             // length 47 after the magic
        assertNull(VivoMetadata.parseFooter(flip(file, magic - 4)));              // JSON length past the start
        assertNull(VivoMetadata.parseFooter(Arrays.copyOf(file, file.length - 1))); // cut short
        assertNull(VivoMetadata.parseFooter(PHOTO));                              // no footer
    }

    private static byte[] flip(byte[] data, int index) {
        byte[] copy = data.clone();
        copy[index] ^= 0x40;
        return copy;
    }

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
