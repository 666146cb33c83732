/*
 * Builds a set of motion-photo sample JPEGs from one test video, saves each to the system gallery,
 * then reads the media-store records back and logs how they differ. runSelfTest drives the flow.
 * It renders a clip of up to three seconds through renderSelfTestVideo, stamps a letter on each
 * cover with addWatermark, and has ExifWriter merge the cover, video and a recipe. Each saved Uri
 * goes into one insertion-ordered map under its letter, and verifyMediaLibrary treats the first
 * entry as the baseline. Some variants are added only when the manufacturer checks in the fields
 * match.
 */
package app.diagnostic

import android.net.Uri
import android.os.Build
import android.os.Environment
import app.diagnostics.DiagnosticsUtils
import exif.ExifWriter
import mediastore.MediaMetadataReader
import app.logging.Logger
import kotlinx.coroutines.delay
import media.metadata.CameraPresets
import media.metadata.JpegInfoParser
import media.metadata.MotionPhotoRecipe
import media.metadata.Segment
import media.metadata.Size
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.min

/**
 * 端上格式自检：用给定视频生成各格式的动态照片样本写入系统相册，
 * 再读回媒体库记录写入日志做对照。
 */
class MediaSelfTest(
    private val videoEncoder: VideoMediaHelper,
    private val videoReader: VideoMediaHelper,
    private val mediaStore: MediaMetadataReader,
    private val outputDir: File,
) {
    /**
     * Trims and lowercases the manufacturer before checking it against the set, and a null
     * manufacturer yields false. This flag adds variants I, J and K to the list and enables
     * variant H in runSelfTest.
     */
    private val isHonorDevice: Boolean = Build.MANUFACTURER?.trim()?.lowercase() in setOf("huawei", "honor")

    /** vivo 设备：走双文件写入器 */
    private val isVivoDevice: Boolean = CameraPresets.isVivo(Build.MANUFACTURER)
    /**
     * Shares mediaStore with the rest of the class, and runSelfTest calls it only when
     * isVivoDevice is true.
     */
    private val vivoFileWriter = LivePhotoSaver(mediaStore)

    /** 设备厂商/型号 */
    val manufacturer: String = Build.MANUFACTURER ?: "unknown"
    /**
     * Both values fall back to "unknown" and are passed unchanged into every
     * ExifWriter.writeRecipe call.
     */
    val model: String = Build.MODEL ?: "unknown"

    /**
     * Built once at construction, and the order here is the order variants are written, so A
     * becomes the diff baseline whenever it saves.
     */
    private val variants = buildList {
        add(Variant("A", MotionPhotoRecipe.`copy$default`(CameraPresets.STANDARD, "A 标准", false, false, 52)))
        add(Variant("B", MotionPhotoRecipe("B 标准+旧字段", "Camera", true, false, false, null, null, false, 504)))
        add(Variant("C", MotionPhotoRecipe("C GCamera", "GCamera", false, false, false, null, null, false, 504)))
        add(Variant("D", CameraPresets.GENERIC_COMPAT))
        val trailer = CameraPresets.HONOR_TRAILER_GENERIC
        add(Variant("E", MotionPhotoRecipe.`copy$default`(trailer, "E 纯荣耀尾标（原生字段）", false, false, 36)))
        add(Variant("F", trailer))
        // 以下变体只对荣耀/华为写
        if (isHonorDevice) {
            val trailerExif = CameraPresets.HONOR_TRAILER_EXIF
            add(Variant("I", MotionPhotoRecipe.`copy$default`(trailerExif, "I 尾标+Exif", false, false, 52)))
            add(Variant("J", MotionPhotoRecipe.`copy$default`(trailerExif, "J 尾标+Exif+XMP", true, true, 32)))
            add(Variant("K", MotionPhotoRecipe.`copy$default`(trailerExif, "K 尾标（新字段）无 Exif", false, false, 20)))
        }
    }

    /** 不参与记录差异比较的系统列 */
    private val systemColumns = setOf(
        "_id", "_data", "_display_name", "title", "_size", "date_added", "date_modified", "datetaken",
        "date_expires", "generation_added", "generation_modified", "instance_id", "document_id", "_hash",
        "_modifier", "_video_codec_type",
    )

    /**
     * 渲染自检视频：
     * 1. 把 [videoUri] 的 [segment] 转码为 [scaleTo] 分辨率（null 即原分辨率） -> videoBytes
     * 2. 从转出的视频取封面 -> coverBytes
     */
    suspend fun renderSelfTestVideo(
        videoUri: Uri,
        segment: Segment,
        scaleTo: Size?,
    ): Pair<ByteArray, ByteArray> {
        // A single fixed temp path is reused, so the delete first clears any leftover file. The
        // finally block removes it even when transcoding, reading or cancellation fails, which
        // means the two renders in runSelfTest must not overlap.
        val videoTemp = File(outputDir, "selftest.mp4")
        try {
            videoTemp.delete()
            videoEncoder.transcodeToFile(videoUri, segment, videoTemp, scaleTo, null)
            val videoBytes = videoTemp.readBytes()
            // The cover comes from the transcoded file, so it has the same resolution as the video
            // bytes returned alongside it.
            val coverBytes: ByteArray = VideoMediaHelper.frameJpegFromFile(videoReader, videoTemp)
            return Pair(videoBytes, coverBytes)
        } finally {
            videoTemp.delete()
        }
    }

    /** 稍候按各自 Uri 读回媒体库记录，写入日志，并逐项列出与第一项的差异。 */
    suspend fun verifyMediaLibrary(writtenUris: LinkedHashMap<String, Uri>) {
        // Reads run only after this two-second suspend, and cancelling the coroutine here ends the
        // check before any read.
        delay(2000)
        // mapValues keeps the LinkedHashMap order. A failed read becomes a one-entry map naming
        // the exception, so that letter still appears in the log and in the diff.
        val systemRecords = writtenUris.mapValues { (_, uri) ->
            try {
                mediaStore.readMetadata(uri)
            } catch (e: Exception) {
                mapOf("读取失败" to "${e.javaClass.simpleName}: ${e.message}")
            }
        }
        Logger.info("自检 系统实况标记：" + systemRecords.entries
            .joinToString("；") { "${it.key}=${it.value.entries.joinToString { (k, v) -> "$k=$v" }}" })
        // With no written Uris the method returns after the summary log, and otherwise the first
        // inserted letter is the baseline.
        val baseline = systemRecords.values.firstOrNull() ?: return
        val baseLabel = systemRecords.keys.first()
        Logger.block(
            "自检 $baseLabel 媒体库记录（全部非空列）",
            baseline.entries.joinToString("\n") { (k, v) -> "$k=$v" },
        )
        // 以第一项为基准，逐项列出非系统列的取值差异
        for ((letter, actualMap) in systemRecords.entries.drop(1)) {
            // Takes the union of both key sets without system columns, so a column present on only
            // one side compares against null. For example, a column "x" equal to 1 in the baseline
            // but missing here is logged as "x: 1 -> null".
            val diffs = (actualMap.keys + baseline.keys)
                .filter { it !in systemColumns }
                .distinct()
                .filter { actualMap[it] != baseline[it] }
            Logger.info(
                "自检 $letter 媒体库记录与 $baseLabel 的差异：" +
                    diffs.joinToString("；") { "$it: ${baseline[it]} -> ${actualMap[it]}" }
                        .ifEmpty { "无" }
            )
        }
    }

    /**
     * 用 [testPhotoUri] 指向的视频在当前设备上生成各格式的自检样本（封面带字母水印）并写入系统相册，
     * 记录日志后返回已写入的变体字母。
     */
    suspend fun runSelfTest(testPhotoUri: Uri): List<String> {
        // Duration is in seconds, so the segment covers min(3, duration). For example, 1.8 s gives
        // 0 to 1.8, and 10 s gives 0 to 3.
        val duration = videoReader.readVideoDurationSeconds(testPhotoUri)
        val (origW, origH) = videoReader.readVideoSize(testPhotoUri)
        // A null result means no scaling: every variant then uses the original resolution and
        // variant G is skipped.
        val scaledSize = DiagnosticsUtils.computeScaledSize(origW, origH, false)
        val segment = Segment(0.0, min(3.0, duration))

        // 渲染 A-F 等：缩放分辨率；G：原分辨率（见下）
        val (videoBytesA, coverBytesA) = renderSelfTestVideo(testPhotoUri, segment, scaledSize)

        // One timestamp, down to milliseconds, is shared by the lettered file names of this run so
        // they can be matched together.
        val stamp = SimpleDateFormat("HHmmssSSS", Locale.US).format(Date())
        val systemUris = LinkedHashMap<String, Uri>()
        val model = this.model
        val manufacturer = this.manufacturer

        // Each variant is tried on its own, so a failure is logged and the loop moves to the next
        // one. Only variants that save get a letter in systemUris.
        for (variant in variants) {
            try {
                val coverWithMark = addWatermark(variant.letter, coverBytesA)
                val jpegOut = ExifWriter.writeRecipe(
                    coverBytes = coverWithMark,
                    videoBytes = videoBytesA,
                    recipe = variant.recipe,
                    manufacturer = manufacturer,
                    model = model,
                )
                val displayName = "自检${variant.letter}_${stamp}.MP.jpg"
                systemUris[variant.letter] = mediaStore.saveToGallery(jpegOut, displayName)
                Logger.info("自检 ${variant.recipe.label}：${jpegOut.size}B，${JpegInfoParser.parseJpeg(jpegOut).describe()}")
            } catch (e: Exception) {
                Logger.error("自检变体 ${variant.letter} 生成失败", e)
            }
        }

        // 变体 H（仅荣耀/华为）：尾标+Exif，写入 DCIM/Camera，文件名 IMG_时间戳。
        if (isHonorDevice) {
            try {
                val honorCover = addWatermark("H", coverBytesA)
                val h = ExifWriter.writeRecipe(
                    coverBytes = honorCover,
                    videoBytes = videoBytesA,
                    recipe = MotionPhotoRecipe.`copy$default`(CameraPresets.HONOR_TRAILER_EXIF, "H 尾标+Exif·相机相册", false, false, 52),
                    manufacturer = manufacturer,
                    model = model,
                )
                // The name mimics a camera file and resolves only to seconds, and it is saved
                // under DCIM/Camera rather than the default folder.
                val hName = "IMG_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())}.jpg"
                systemUris["H"] = mediaStore.saveToGallery(
                    h, hName, relativePath = Environment.DIRECTORY_DCIM + "/Camera",
                )
                Logger.info("自检 H 纯尾标·相机相册 DCIM/Camera/$hName：${h.size}B，${JpegInfoParser.parseJpeg(h).describe()}")
            } catch (e: Exception) {
                Logger.error("自检变体 H 生成失败", e)
            }
        }

        // 变体 V / W（仅 vivo）：双文件 Live Photo。
        // V = 双文件 + 默认目录；W = 双文件 + DCIM/Camera。
        val vivoLiveUris = LinkedHashMap<String, Uri>()
        if (isVivoDevice) {
            // W uses this camera-style name, while V uses the run stamp in the LivePhotoSaver
            // default path. Their list positions, 0 and 1, are passed as the last argument.
            val cameraName = "IMG_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())}"
            val liveVariants = listOf(
                Triple("V", "自检V_$stamp", LivePhotoSaver.RELATIVE_PATH),
                Triple("W", cameraName, Environment.DIRECTORY_DCIM + "/Camera"),
            )
            for ((idx, triple) in liveVariants.withIndex()) {
                val (letter, imageName, relPath) = triple
                try {
                    val result = vivoFileWriter.saveLivePhoto(
                        addWatermark(letter, coverBytesA),
                        videoBytesA,
                        imageName,
                        relPath,
                        idx,
                    )
                    // Only the photo Uri takes part in the media-store diff, and the video Uri is
                    // logged separately at the end.
                    systemUris[letter] = result.photoUri
                    vivoLiveUris[letter] = result.videoUri
                    Logger.info(
                        "自检 $letter vivo 双文件 $relPath/${result.photoName} + ${result.videoName}：" +
                        "照片 ${result.photoSize}B，ID ${result.id}"
                    )
                } catch (e: Exception) {
                    Logger.error("自检变体 $letter 生成失败", e)
                }
            }
        }

        // 变体 G：仅当上面用了缩放分辨率时，再用原分辨率视频按标准配方生成一份
        if (scaledSize != null) {
            try {
                val (videoBytesG, coverBytesG) = renderSelfTestVideo(testPhotoUri, segment, null)
                val coverWithMarkG = addWatermark("G", coverBytesG)
                val outG = ExifWriter.writeRecipe(
                    coverBytes = coverWithMarkG,
                    videoBytes = videoBytesG,
                    recipe = CameraPresets.STANDARD,
                    manufacturer = manufacturer,
                    model = model,
                )
                val nameG = "自检G_${stamp}.MP.jpg"
                systemUris["G"] = mediaStore.saveToGallery(outG, nameG)
                Logger.info("自检 G 标准·原分辨率 ${origW}x${origH}：${outG.size}B，${JpegInfoParser.parseJpeg(outG).describe()}")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.error("自检变体 G 生成失败", e)
            }
        }

        // Letters appear in insertion order: A–F, then I–K, H, V/W and G, limited to those that
        // saved.
        val allLetters = (systemUris.keys).joinToString()
        val videoSizeText = scaledSize?.let { "${it.width}x${it.height}" } ?: "${origW}x${origH}"
        Logger.info("格式自检生成：$allLetters（A-F 视频 $videoSizeText）")

        // 核对系统相册实际写入结果
        verifyMediaLibrary(systemUris)

        // vivo 双文件中视频在媒体库里的记录（仅观察，不参与上面的差异）
        for ((letter, uri) in vivoLiveUris) {
            // runCatching turns any read failure into a log line, so one bad video record does not
            // stop the remaining letters.
            val record = runCatching { mediaStore.readMetadata(uri).entries.joinToString("；") { (k, v) -> "$k=$v" } }
                .getOrElse { "读取失败 ${it.message}" }
            Logger.info("自检 $letter 视频媒体库记录：$record")
        }

        // Returns only the letters whose photo was saved, in the order they were written.
        return systemUris.keys.toList()
    }

    companion object {
        /** 在位图左上角绘制字母水印（用于区分各格式自检产物）。 */
        fun addWatermark(text: String, jpegBytes: ByteArray): ByteArray {
            // decodeByteArray returns null for undecodable bytes, and error() then throws
            // IllegalStateException.
            val src = android.graphics.BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)
                ?: error("封面解码失败")
            // A mutable ARGB_8888 copy is needed for Canvas, and the decoded source is recycled
            // right away to free its pixels.
            val bmp = src.copy(android.graphics.Bitmap.Config.ARGB_8888, true)
            src.recycle()
            val canvas = android.graphics.Canvas(bmp)
            // Text size and position scale with the image. For a 1000×1333 cover: size 300, stroke
            // 36, x 80, baseline y about 333.
            val textSize = bmp.width * 0.30f
            val strokePaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
                this.textSize = textSize
                color = android.graphics.Color.BLACK
                style = android.graphics.Paint.Style.STROKE
                strokeWidth = textSize * 0.12f
                isFakeBoldText = true
            }
            val fillPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
                this.textSize = textSize
                color = android.graphics.Color.WHITE
                isFakeBoldText = true
            }
            val x = bmp.width * 0.08f
            val y = bmp.height * 0.25f
            // Drawing the black stroke first and the white fill over it leaves a white letter with
            // a dark outline.
            canvas.drawText(text, x, y, strokePaint)
            canvas.drawText(text, x, y, fillPaint)
            val out = java.io.ByteArrayOutputStream()
            // Re-encoding at quality 92 drops any metadata the input JPEG carried, which is why
            // ExifWriter adds metadata after this step.
            bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 92, out)
            bmp.recycle()
            return out.toByteArray()
        }
    }
}
