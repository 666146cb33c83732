package app.cover

import android.net.Uri
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoImporter(
    private val viewModel: CoverViewModel,
    private val videos: List<Uri>
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val metadata = withContext(Dispatchers.Default, VideoInfoLoader(null, videos, viewModel) as suspend CoroutineScope.() -> List<ImportedVideo>)
        // An empty result means no video could be read, so the configure page is never opened with
        // nothing to show.
        if (metadata.isEmpty()) {
            viewModel.coverBusy.value = false
            viewModel.setPage(LoadFailed("所选视频无法读取，请换一条试试"))
        } else {
            viewModel.clips.value = metadata
            // The list is stored before the callback runs and before switching pages, so both see
            // the new videos.
            viewModel.onVideosLoaded()
            Logger.log("导入 ${metadata.size} 条视频")
            viewModel.setPage(Configuring.INSTANCE)
        }
    }
}
