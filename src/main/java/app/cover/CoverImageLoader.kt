package app.cover

import android.graphics.Bitmap
import android.net.Uri
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.CancellationException
import media.metadata.CoverAssignments

/**
 * 从某个来源读取封面图片，存进候选池并指定给所选片段。
 */
class CoverImageLoader(
    private val viewModel: CoverViewModel,
    private val uri: Uri,
    private val selectedItems: Set<SliceKey>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Decodes off the main thread, stores the cover under a fresh random key and points every
     * selected slice at it. Any failure but cancellation shows a retry message; loading is cleared
     * in every case.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val bitmap = withContext(Dispatchers.Default, BitmapDecoder(viewModel, uri, null) as suspend CoroutineScope.() -> Bitmap)
            val key = UUID.randomUUID().toString()
            // The asset is stored before the map references its key, so no slice ever points at a
            // missing cover.
            viewModel.coverAssets.put(key, CoverAsset(key, uri, bitmap))
            viewModel.coverAssignments.value = (viewModel.coverAssignments.value as CoverAssignments).assignCover(selectedItems as Collection<String>, key)

            // Pruning runs after reassignment, so covers no slice uses any more can be dropped.
            viewModel.pruneCache()
            viewModel.setSelectedKeys(emptySet<SliceKey>())
            Logger.log("指定封面：${selectedItems.size} 段 ← ${bitmap.width}x${bitmap.height} 缩略图，当前 ${viewModel.coverAssets.size()} 张封面")
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Logger.error("封面图片读取失败", error)
            viewModel.message.value = "封面图片读取失败，请换一张"
        } finally {
            viewModel.setProcessing(false)
        }
    }
}
