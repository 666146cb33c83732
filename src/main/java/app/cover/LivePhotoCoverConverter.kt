/*
 * Turns the picked photos into live-photo candidates off the main thread, publishes them and
 * clears processing, then logs and reports the outcome.
 */
package app.cover

import android.net.Uri
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LivePhotoCoverConverter(
    private val viewModel: CoverViewModel,
    private val selectedUris: List<Uri>
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // 加载时把不是实况图的照片收集到这里
        val skipped = ArrayList<String>()
        val candidates = withContext(Dispatchers.Default, ImageListLoader(selectedUris, viewModel, skipped, null) as suspend CoroutineScope.() -> List<LiveItem>)
        viewModel.coverItems.value = candidates
        viewModel.processing.value = false
        // Only the first three candidates are logged, and each URI hash is printed unsigned so it
        // never shows a minus sign.
        Logger.log(
            "实况图换封面：选了 ${selectedUris.size} 张，可用 ${candidates.size} 张" +
                (if (skipped.isEmpty()) "" else "，跳过 ${skipped.size} 张（不是实况图）") +
                candidates.take(3).joinToString("") {
                    "\n#${it.loaded.uri.hashCode().toUInt()} ${it.loaded.uri}（期望键 ${it.key}）"
                }
        )
        // An empty candidate list takes priority over skipped photos, so picking only non-live
        // photos shows the failure page rather than the notice.
        if (candidates.isEmpty()) {
            viewModel.setPage(LoadFailed("选中的照片里没有实况图。\n请在相册里选带实况 / 动态标记的照片（vivo 机型还需要同目录的配套视频）。"))
        } else if (skipped.isNotEmpty()) {
            viewModel.message.value = "有 ${skipped.size} 张不是实况图，已跳过"
        }
    }
}
