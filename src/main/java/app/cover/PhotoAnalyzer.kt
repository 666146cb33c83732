/*
 * Analyzes one picked photo: PhotoStructureTask runs on the IO dispatcher, its fields go to the
 * detail log, and its title and summary become the status text. Any exception is logged and turned
 * into an error status, so setLastStatus runs once either way. PhotoAnalyzer wraps this call for
 * launching.
 */
package app.cover

import android.net.Uri
import app.diagnostic.FileReadResult
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun CoverViewModel.analyzePhoto(uri: Uri) {
    val message = try {
        val structure = withContext(Dispatchers.IO, PhotoStructureTask(this, uri, null) as suspend CoroutineScope.() -> FileReadResult)
        Logger.detail("照片结构分析：${structure.title}", structure.fields)
        structure.title + "\n" + structure.summary + "\n\n结构已写入使用日志，点「导出日志」发给开发者。"
    } catch (t: Exception) {
        Logger.error("照片分析失败", t)
        "分析失败：" + (t.message ?: "未知错误")
    }
    setLastStatus(message)
}

/** The coroutine that the photo-analysis picker result launches. */
class PhotoAnalyzer(private val viewModel: CoverViewModel, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.analyzePhoto(uri)
}
