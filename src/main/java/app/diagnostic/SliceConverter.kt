/*
 * Turns each time slice of a source video into a motion-photo entry in the media store, one slice
 * at a time. Each slice is transcoded to a cache file, given a cover image, and written either as
 * a paired photo and video through LivePhotoSaver or as a single JPEG built by ExifWriter; the
 * cache file is then deleted. A failing slice is counted and logged and the loop moves on, but
 * cancellation is rethrown. The first successful outcome is read back and checked at once, and
 * after the loop its media-store fields starting with "live" are logged.
 */
package app.diagnostic

import android.net.Uri
import android.os.Build
import exif.ExifWriter
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import app.logging.Logger
import media.metadata.CameraPresets
import media.metadata.JpegInfoParser
import media.metadata.MotionPhotoRecipe
import media.metadata.Segment
import media.metadata.Size
import media.metadata.VivoMetadata
import media.trailer.TrailerScanner
import mediastore.MediaMetadataReader

/**
 * 对每段时间片执行转换，并在每段处理完成后立即把结果落入相册。
 *
 * 逐段“转码 -> 封面 -> 落库 -> 删除临时文件”，首个成功落库的段会立即回读校验。
 */
internal class SliceConverter(
    private val primaryWriter: VideoMediaHelper,
    private val secondaryWriter: VideoMediaHelper,
    private val mediaStore: MediaMetadataReader,
    private val cacheDir: File,
) {
    /**
     * Shares this class's mediaStore, so dual-file writes and the later read-back checks go
     * through the same reader.
     */
    @JvmField val helper = LivePhotoSaver(mediaStore)

    /**
     * Returns stats whose done count is always slices.size. For an empty list it returns (0, 0, 0,
     * 0) without calling progress or logging any status.
     */
    suspend fun exportSlices(
        sourceUri: Uri,
        slices: List<Segment>,
        baseName: String,
        primaryVideoSize: Size?,
        secondaryVideoSize: Size?,
        videoBitRate: Int?,
        slicePreviewFrame: suspend (index: Int) -> ByteArray?,
        recipe: MotionPhotoRecipe,
        progress: (ConvertStats) -> Unit,
    ): ConvertStats {
        val logger = Logger
        var okCount = 0
        var failCount = 0
        // 首个成功落库的段：用于回读校验，以及全部完成后打印系统实况标记
        var systemRecordRef: ExportOutcome? = null

        slices.forEachIndexed { index, slice ->
            // 每段写入各自的临时文件，转码前后都删除
            val outputVideo = File(cacheDir, "slice_$index.mp4")
            // Removes any leftover file with this name before transcoding into it.
            outputVideo.delete()
            try {
                primaryWriter.transcodeToFile(sourceUri, slice, outputVideo, primaryVideoSize, videoBitRate)
                // 封面：优先用调用方提供的帧，其次按静态图尺寸从源视频截取，最后取切片首帧
                val previewFrame = slicePreviewFrame(index)
                // The first non-null source is used. With no custom frame and secondaryVideoSize
                // 1080x1440, a frame is cropped at slice.start. With both null, the first frame of
                // the transcoded slice is used.
                val coverImage = previewFrame
                    ?: secondaryVideoSize?.let {
                        VideoMediaHelper.cropFrameFromUri(secondaryWriter, sourceUri, slice.start, it)
                    }
                    ?: VideoMediaHelper.frameJpegFromFile(secondaryWriter, outputVideo)
                val videoBytes = outputVideo.readBytes()
                val fileName = "${baseName}_${index + 1}"
                // In dual-file mode the fallback writes a single file with CameraPresets.DEFAULT,
                // not the caller's recipe.
                val outcome: ExportOutcome = if (recipe.vivoDualFile) {
                    try {
                        val live = helper.saveLivePhoto(coverImage, videoBytes, fileName, LivePhotoSaver.RELATIVE_PATH, index)
                        ExportOutcome(live.photoUri, live.photoName, live.photoSize, live.videoUri, live.videoName, live.id)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // 双文件模式写入失败时退回单文件 MP 写法
                        logger.error("vivo 双文件入库失败，退回单文件写法", e)
                        buildPhotoItem(coverImage, videoBytes, CameraPresets.DEFAULT, fileName)
                    }
                } else {
                    buildPhotoItem(coverImage, videoBytes, recipe, fileName)
                }
                val displayName = outcome.photoName
                // Counted only after an outcome exists. The verify calls below catch their own
                // errors, so a failed check never adds to failCount.
                okCount++
                logger.info(
                    "段 ${index + 1}/${slices.size} 成功：$displayName" +
                        (outcome.videoName?.let { " + $it" } ?: "") +
                        "，${"%.1f".format(slice.start)}s 起 ${"%.1f".format(slice.duration)}s，" +
                        "文件 ${outcome.photoSize}B（视频 ${videoBytes.size}B），" +
                        "配方 ${recipe.label}，视频 ${primaryVideoSize?.let { "${it.width}x${it.height}" } ?: "原尺寸"}" +
                        (videoBitRate?.let { " ${it / 1000}kbps" } ?: "") +
                        "，静态图 ${when { previewFrame != null -> "自定义封面"; secondaryVideoSize != null -> "${secondaryVideoSize.width}x${secondaryVideoSize.height}"; else -> "切片首帧" }}（${coverImage.size}B）",
                )
                // Only the first successful slice is verified and kept for the final status log.
                if (systemRecordRef == null) {
                    systemRecordRef = outcome
                    // 立即回读校验真正落地的文件；双文件模式一并核对配对的视频记录
                    if (outcome.videoUri == null) {
                        // A null videoUri means a single-file outcome. In dual-file mode that can
                        // only come from the fallback, which used DEFAULT, so DEFAULT is the
                        // recipe checked.
                        verifyReadBack(outcome.photoUri, displayName, outcome.photoSize, videoBytes.size, if (recipe.vivoDualFile) CameraPresets.DEFAULT else recipe)
                    } else {
                        verifyWritten(outcome)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failCount++
                logger.error("段 ${index + 1}/${slices.size} 失败", e)
            } finally {
                // Runs on success, failure and cancellation, so no slice file is left in cacheDir.
                outputVideo.delete()
            }
            // Reports running counts after every slice. For example, the third of five slices with
            // one earlier failure gives (3, 5, 2, 1).
            progress(ConvertStats(index + 1, slices.size, okCount, failCount))
        }
        // 打印首个成功段的系统实况标记（双文件模式下视频一并打印）
        systemRecordRef?.let { outcome ->
            logSystemStatus(outcome.photoUri, outcome.photoName)
            // The paired video record is logged too, labelled with its name or a generic label.
            outcome.videoUri?.let { logSystemStatus(it, outcome.videoName ?: "视频") }
        }
        return ConvertStats(slices.size, slices.size, okCount, failCount)
    }

    /** 打印媒体库记录中以 live 开头的字段，便于排查。 */
    suspend fun logSystemStatus(uri: Uri, label: String) {
        val logger = Logger
        try {
            // 等待 1.5 秒后再读取媒体库记录
            delay(1_500)
            val liveFields = mediaStore.queryValues(uri)
                .filterKeys { it.startsWith("live", ignoreCase = true) }
                .entries.joinToString("；") { (k, v) -> "$k=$v" }
            // A placeholder is logged when no key starts with "live".
            logger.info("系统实况标记 $label：${liveFields.ifEmpty { "本机相册数据库无此类字段" }}")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error("读取系统实况标记失败", e)
        }
    }

    fun buildPhotoItem(
        coverImage: ByteArray, videoData: ByteArray, recipe: MotionPhotoRecipe,
        displayName: String,
    ): ExportOutcome {
        // The device manufacturer and model are passed to ExifWriter along with the recipe.
        val jpeg = ExifWriter.writeRecipe(coverImage, videoData, recipe, Build.MANUFACTURER, Build.MODEL)
        // verifyReadBack compares this exact name with the display name the media store persists.
        val name = "$displayName.MP.jpg"
        val uri = mediaStore.insertImage(jpeg, name)
        // The null video fields mark a single-file outcome, which is how exportSlices chooses
        // verifyReadBack.
        return ExportOutcome(uri, name, jpeg.size, null, null, null)
    }

    /**
     * 立即回读校验刚写入的单文件：核对读回字节数、相册文件名与按配方解析出的结构。
     */
    fun verifyReadBack(fileUri: Uri, displayName: String, writtenSize: Int, videoBytes: Int, recipe: MotionPhotoRecipe) {
        val logger = Logger
        try {
            val bytes = mediaStore.readBytes(fileUri)
            val persistedName = mediaStore.displayName(fileUri)
            val info = JpegInfoParser.parseJpeg(bytes)
            // The expected trailer size is the video bytes plus TRAILER_SIZE only when
            // honorTrailer is set. For 500000 video bytes it is 500000 + TRAILER_SIZE, or else
            // 500000.
            val expectedTrailer = videoBytes + if (recipe.honorTrailer) TrailerScanner.TRAILER_SIZE else 0
            // 落地字节数等于写入字节数、相册文件名不变、尾标完整，以及按配方核对 XMP 与 videoStart
            val ok = bytes.size == writtenSize &&
                persistedName == displayName &&
                info.trailerSize == expectedTrailer && info.trailerFtypOffset == 4 &&
                (!recipe.writeXmp || info.xmp?.contains("MotionPhoto=\"1\"") == true) &&
                (!recipe.honorTrailer || info.honorVideoStartValid)
            val verdict = if (ok) "结构完整" else "异常！文件被改动或结构不符"
            logger.info("回读校验 $displayName：$verdict，写入 ${writtenSize}B 读回 ${bytes.size}B，相册文件名 ${persistedName ?: "读取失败"}；${info.summary()}")
            // 同时把系统相册对这张图当前记录的字段打出来
            logger.info("媒体库记录 $displayName：${mediaStore.queryValues(fileUri).entries.joinToString("；") { (k, v) -> "$k=$v" }}")
        } catch (e: Exception) {
            logger.error("回读校验 $displayName 失败", e)
        }
    }

    /**
     * 双文件模式的回读校验：核对原图字节数与尾标 ID，并打印两份文件的相册文件名与媒体库记录。
     */
    fun verifyWritten(outcome: ExportOutcome) {
        val displayName = outcome.photoName
        val logger = Logger
        try {
            val uri = outcome.photoUri
            val bytes = mediaStore.readBytes(uri)
            val footer = VivoMetadata.parseFooter(bytes)
            // 落地字节数与写入一致且尾标 ID 相符
            val ok = bytes.size == outcome.photoSize && footer?.id == outcome.id
            val verdict = if (ok) "结构完整" else "异常！文件被改动或尾标不符"
            logger.info(
                "回读校验 $displayName（vivo 双文件）：$verdict，写入 ${outcome.photoSize}B 读回 ${bytes.size}B，" +
                    "尾标 ID ${footer?.id ?: "未找到"}，相册文件名 ${mediaStore.displayName(uri) ?: "读取失败"} / ${outcome.videoUri?.let { mediaStore.displayName(it) } ?: "无视频"}",
            )
            logger.info("媒体库记录 $displayName：${mediaStore.queryValues(uri).entries.joinToString("；") { (k, v) -> "$k=$v" }}")
            // Logged only for dual-file outcomes that carry a video URI.
            outcome.videoUri?.let { logger.info("媒体库记录 ${outcome.videoName}：${mediaStore.queryValues(it).entries.joinToString("；") { (k, v) -> "$k=$v" }}") }
        } catch (e: Exception) {
            logger.error("回读校验 $displayName 失败", e)
        }
    }
}
