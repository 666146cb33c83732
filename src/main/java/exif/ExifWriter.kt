package exif

import java.io.ByteArrayOutputStream
import media.metadata.MotionPhotoRecipe
import media.metadata.Size
import media.metadata.XmpConstants
import media.trailer.TrailerScanner

/**
 * Writes a motion photo as a [MotionPhotoRecipe] says: the cover JPEG with the recipe's vendor Exif
 * and XMP, the MP4 right after the cover's EOI, and the Honor-style trailer at the very end.
 */
object ExifWriter {
    private val EXIF_HEADER = "Exif\u0000\u0000".toByteArray(Charsets.ISO_8859_1)

    @JvmStatic
    fun writeRecipe(coverBytes: ByteArray, videoBytes: ByteArray, recipe: MotionPhotoRecipe, manufacturer: String, model: String): ByteArray {
        require(coverBytes.size > 4 && coverBytes[0] == 0xFF.toByte() && coverBytes[1] == 0xD8.toByte()) { "封面不是 JPEG" }
        // Length of what follows the cover's EOI, counted back from the end of the file.
        val tailLength = videoBytes.size + if (recipe.honorTrailer) TrailerScanner.TRAILER_SIZE else 0
        val out = ByteArrayOutputStream(coverBytes.size + tailLength + 4096)
        out.write(coverBytes, 0, 2)
        var pos = 2
        var inserted = false
        // Header segments up to SOS: APP0 stays first, the recipe's segments follow it, and the
        // cover's own Exif / XMP give way to the ones written here.
        while (pos + 4 <= coverBytes.size && coverBytes[pos] == 0xFF.toByte()) {
            val marker = coverBytes[pos + 1].toInt() and 0xFF
            if (marker == 0xDA || marker == 0xD9) break
            val end = pos + 2 + (((coverBytes[pos + 2].toInt() and 0xFF) shl 8) or (coverBytes[pos + 3].toInt() and 0xFF))
            if (marker != 0xE0 && !inserted) {
                writeRecipeSegments(out, recipe, tailLength, manufacturer, model)
                inserted = true
            }
            val replaced = marker == 0xE1 && (
                (recipe.writeVendorExif && startsWith(coverBytes, pos + 4, EXIF_HEADER)) ||
                    (recipe.writeXmp && startsWith(coverBytes, pos + 4, XmpConstants.XMP_NAMESPACE_HEADER)))
            if (!replaced) out.write(coverBytes, pos, end - pos)
            pos = end
        }
        if (!inserted) writeRecipeSegments(out, recipe, tailLength, manufacturer, model)
        out.write(coverBytes, pos, coverBytes.size - pos)
        out.write(videoBytes)
        if (recipe.honorTrailer) out.write(honorTrailer(videoBytes.size, recipe))
        return out.toByteArray()
    }

    /** The largest 3:4 (portrait or square) or 4:3 (landscape) size inside width x height, even sides. */
    @JvmStatic
    fun rotatedSize(width: Int, height: Int): Size {
        val (ratioW, ratioH) = if (width > height) 4 to 3 else 3 to 4
        return if (width.toLong() * ratioH > height.toLong() * ratioW) {
            Size(height * ratioW / ratioH / 2 * 2, height / 2 * 2)
        } else {
            Size(width / 2 * 2, width * ratioH / ratioW / 2 * 2)
        }
    }

    private fun writeRecipeSegments(out: ByteArrayOutputStream, recipe: MotionPhotoRecipe, tailLength: Int, manufacturer: String, model: String) {
        if (recipe.writeVendorExif) writeApp1(out, EXIF_HEADER + vendorTiff(manufacturer, model))
        if (recipe.writeXmp) writeApp1(out, XmpConstants.XMP_NAMESPACE_HEADER + xmp(recipe, tailLength).toByteArray(Charsets.UTF_8))
    }

    private fun writeApp1(out: ByteArrayOutputStream, payload: ByteArray) {
        require(payload.size + 2 <= 0xFFFF) { "APP1 段过长" }
        out.write(0xFF)
        out.write(0xE1)
        out.write((payload.size + 2) shr 8)
        out.write((payload.size + 2) and 0xFF)
        out.write(payload)
    }

    /**
     * The XMP packet: the Google camera fields under the recipe's prefix, with Item:Length /
     * MicroVideoOffset counted back from the end of the file.
     */
    private fun xmp(recipe: MotionPhotoRecipe, tailLength: Int): String {
        val p = recipe.prefix
        val gcamera = if (recipe.includeMicroVideo && p != "GCamera") "\n    xmlns:GCamera=\"http://ns.google.com/photos/1.0/camera/\"" else ""
        val microVideo = if (recipe.includeMicroVideo) {
            "\n    GCamera:MicroVideo=\"1\" GCamera:MicroVideoVersion=\"1\" GCamera:MicroVideoOffset=\"$tailLength\"" +
                " GCamera:MicroVideoPresentationTimestampUs=\"0\""
        } else {
            ""
        }
        return "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\">\n" +
            " <rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">\n" +
            "  <rdf:Description rdf:about=\"\"\n" +
            "    xmlns:$p=\"http://ns.google.com/photos/1.0/camera/\"$gcamera\n" +
            "    xmlns:Container=\"http://ns.google.com/photos/1.0/container/\"\n" +
            "    xmlns:Item=\"http://ns.google.com/photos/1.0/container/item/\"\n" +
            "    $p:MotionPhoto=\"1\" $p:MotionPhotoVersion=\"1\" $p:MotionPhotoPresentationTimestampUs=\"0\"$microVideo>\n" +
            "   <Container:Directory>\n" +
            "    <rdf:Seq>\n" +
            "     <rdf:li rdf:parseType=\"Resource\"><Container:Item Item:Mime=\"image/jpeg\" Item:Semantic=\"Primary\"/></rdf:li>\n" +
            "     <rdf:li rdf:parseType=\"Resource\"><Container:Item Item:Mime=\"video/mp4\" Item:Semantic=\"MotionPhoto\" Item:Length=\"$tailLength\"/></rdf:li>\n" +
            "    </rdf:Seq>\n" +
            "   </Container:Directory>\n" +
            "  </rdf:Description>\n" +
            " </rdf:RDF>\n" +
            "</x:xmpmeta>"
    }

    /** A big-endian TIFF with IFD0 holding Make and Model. */
    private fun vendorTiff(manufacturer: String, model: String): ByteArray {
        val values = listOf(0x010F to manufacturer, 0x0110 to model).map { (tag, text) -> tag to (text + "\u0000").toByteArray(Charsets.UTF_8) }
        val out = ByteArrayOutputStream()
        fun u16(v: Int) { out.write(v shr 8 and 0xFF); out.write(v and 0xFF) }
        fun u32(v: Int) { u16(v ushr 16); u16(v and 0xFFFF) }
        out.write("MM".toByteArray(Charsets.ISO_8859_1))
        u16(42)
        u32(8)
        u16(values.size)
        var dataOffset = 8 + 2 + values.size * 12 + 4
        for ((tag, bytes) in values) {
            u16(tag)
            u16(2)
            u32(bytes.size)
            if (bytes.size <= 4) {
                out.write(bytes.copyOf(4))
            } else {
                u32(dataOffset)
                dataOffset += bytes.size
            }
        }
        u32(0)
        for ((_, bytes) in values) if (bytes.size > 4) out.write(bytes)
        return out.toByteArray()
    }

    /** The Honor-style trailer: "LIVE_<video length>", version field, second field, 20 space-padded ASCII bytes each. */
    private fun honorTrailer(videoLength: Int, recipe: MotionPhotoRecipe): ByteArray {
        val text = "%-20s%-20s%-20s".format("LIVE_$videoLength", recipe.trailerVersionField, recipe.trailerSecondField)
        val bytes = text.toByteArray(Charsets.US_ASCII)
        require(bytes.size == TrailerScanner.TRAILER_SIZE) { "尾标字段过长" }
        return bytes
    }

    private fun startsWith(data: ByteArray, at: Int, prefix: ByteArray): Boolean =
        at + prefix.size <= data.size && (prefix.indices).all { data[at + it] == prefix[it] }
}
