package app.cover

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConvertController.analyzePhoto(uri: Uri) {
    val message = try {
        val structure = withContext(Dispatchers.IO, PhotoStructureTask(this, uri, null))
        Logger.detail("照片结构分析：${structure.title}", structure.fields)
        // The full fields go to the log; the dialog shows only the title and summary.
        structure.title + "\n" + structure.summary + "\n\n结构已写入使用日志，点「导出日志」发给开发者。"
    } catch (t: Exception) {
        Logger.error("照片分析失败", t)
        "分析失败：" + (t.message ?: "未知错误")
    }
    showMessage(message)
}
