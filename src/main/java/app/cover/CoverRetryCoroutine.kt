package app.cover

import app.diagnostic.ConvertStats
import app.logging.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.metadata.Segment

/**
 * The conversion that startConversion launches: clip by clip, the selected slices go through
 * SliceConverter.exportSlices with the clip's VideoOptions and custom covers (a cover that fails
 * to render falls back to a video frame and is counted); progress shows as Converting, then Done,
 * and the successes count against today's free quota.
 */
class CoverRetryCoroutine(
    private val keysByClip: List<List<SliceKey>>,
    private val viewModel: CoverViewModel,
    private val total: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val batchId = "LiveSlice_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val groups = vm.segments.value as List<List<Segment>>
        val covers = HashMap<String, ByteArray>()
        val failedCovers = HashSet<String>()
        val fallbacks = Ref.IntRef()
        var done = 0
        var ok = 0
        var failed = 0
        keysByClip.forEachIndexed { clip, keys ->
            if (keys.isEmpty()) return@forEachIndexed
            val options = withContext(Dispatchers.IO, VideoSizeLoader(vm, clip, null) as suspend CoroutineScope.() -> VideoOptions)
            val fetcher = LivePhotoItemFetcher(vm, keys, options, covers, failedCovers, fallbacks)
            val progress = CropRectAction(vm, done, total, ok, failed)
            // On the main thread, where the transcoder has to be used.
            val stats = vm.exporter.exportSlices(
                (vm.getClips()[clip] as ImportedVideo).uri, keys.map { groups[clip][it.segment] },
                "${batchId}_${clip + 1}", options.outputSize, options.coverSize, options.videoBitrate,
                { fetcher(it) }, vm.recipe,
            ) { progress.invoke(it) }
            done += keys.size
            ok += stats.right
            failed += stats.bottom
        }
        vm.addQuotaUsed(ok)
        Logger.info("转换结束：成功 $ok 失败 $failed，自定义封面回退 ${fallbacks.element} 段")
        vm.setPage(Done(ConvertStats(total, total, ok, failed), fallbacks.element))
    }
}
