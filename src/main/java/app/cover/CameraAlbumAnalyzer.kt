/*
 * Runs a camera-album scan on the IO dispatcher, writes its field table and each photo's fields to
 * the detail log, and turns the photos' titles and summaries into a status text for setLastStatus.
 * Any exception is logged and becomes an error status instead, so setLastStatus runs once on
 * either path. CameraAlbumAnalyzer wraps this call so it can be launched.
 */
package app.cover

import app.diagnostic.ScanResult
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun CoverViewModel.analyzeCameraAlbum() {
    val message = try {
        val scan = withContext(Dispatchers.IO, CameraAlbumTask(this, null) as suspend CoroutineScope.() -> ScanResult)
        Logger.detail("相机相册最近照片的系统字段对照表", scan.fieldTable)
        val photos = scan.photos
        for (s in photos) {
            Logger.detail("照片结构分析（相机相册）：${s.title}", s.fields)
        }
        photos.joinToString(separator = "\n\n") { s -> "${s.title}\n${s.summary}" } +
            "\n\n已记录相机相册最近照片的系统字段，点「导出日志」发给开发者。"
    } catch (t: Exception) {
        Logger.error("相机照片分析失败", t)
        "分析失败：" + (t.message ?: "未知错误")
    }
    setLastStatus(message)
}

/** The coroutine that the camera-album button and the permission result launch. */
class CameraAlbumAnalyzer(private val viewModel: CoverViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.analyzeCameraAlbum()
}
