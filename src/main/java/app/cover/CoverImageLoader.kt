package app.cover

import android.net.Uri
import app.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * 从某个来源读取封面图片，存进候选池并指定给所选片段。
 */
class CoverImageLoader(
    private val viewModel: CoverViewModel,
    private val uri: Uri,
    private val selectedItems: Set<SliceKey>
) {

    /**
     * Decodes off the main thread, stores the cover under a fresh random key and points every
     * selected slice at it. Any failure shows a retry message; loading is cleared in every case.
     */
    suspend operator fun invoke() {
        try {
            val bitmap = withContext(Dispatchers.Default) { viewModel.decodeBitmap(uri) }
            val key = UUID.randomUUID().toString()
            // The asset is stored before the map references its key, so no slice ever points at a
            // missing cover.
            viewModel.selectedCovers[key] = CoverAsset(key, uri, bitmap)
            viewModel.coverMap.value = viewModel.coverMap.value.assignCover(selectedItems, key)

            // Pruning runs after reassignment, so covers no slice uses any more can be dropped.
            viewModel.pruneCache()
            viewModel.setSelection(emptySet())
            Logger.log("指定封面：${selectedItems.size} 段 ← ${bitmap.width}x${bitmap.height} 缩略图，当前 ${viewModel.selectedCovers.size} 张封面")
        } catch (error: Exception) {
            Logger.error("封面图片读取失败", error)
            viewModel.message.value = "封面图片读取失败，请换一张"
        } finally {
            viewModel.setLoading(false)
        }
    }
}
