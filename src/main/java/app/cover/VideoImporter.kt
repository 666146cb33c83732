package app.cover

import app.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoImporter(
    private val viewModel: CoverViewModel,
    private val videos: List<VideoMetadata>
) {

    suspend operator fun invoke() {
        val metadata = withContext(Dispatchers.Default) { loadVideos(videos, viewModel) }
        // An empty result means no video could be read, so the cover page is never opened with
        // nothing to show.
        if (metadata.isEmpty()) {
            viewModel.setPage(AppPage.Error("所选视频无法读取，请换一条试试"))
        } else {
            viewModel.videos.value = metadata
            // The list is stored before the callback runs and before switching pages, so both see
            // the new videos.
            viewModel.onVideosLoaded()
            Logger.log("导入 ${metadata.size} 条视频")
            viewModel.setPage(AppPage.Cover)
        }
    }
}
