/*
 * Runs the self-test on one image and publishes a summary or error text through pendingResult;
 * cancellation is rethrown untouched.
 */
package app.cover

import android.net.Uri
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class FormatSelfCheck(
    private val viewModel: CoverViewModel,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The try is an expression, so on success its string becomes the assigned value.
        viewModel.pendingResult.value = try {
            val labels = viewModel.selfTest.runSelfTest(uri)
            "已生成 ${labels.size} 张自检实况图（封面标 ${labels.joinToString("、")}）。\n" +
                (if ("H" in labels) "H 存在相机相册里。" else "") +
                (if ("V" in labels) "V、W 是 vivo 专用写法（W 存在相机相册里）。" else "") +
                "打开小红书发布器选图，看哪些字母带 LIVE 标，把字母告诉开发者，再点「导出日志」一起发过去。"
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Logger.error("格式自检失败", error)
            viewModel.pendingResult.value = "自检失败：${error.message ?: "未知错误"}，请导出使用日志发给开发者"
            // Returning here skips the outer assignment, leaving the error text set on the line
            // above.
            return
        }
    }
}
