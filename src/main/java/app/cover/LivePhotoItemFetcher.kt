/*
 * Fetches rendered bytes for one selected slice by index, sharing the caller's cache, seen set and
 * failure counter across calls.
 */
package app.cover

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap
import java.util.HashSet
import kotlin.jvm.internal.Ref

class LivePhotoItemFetcher(
    private val viewModel: CoverViewModel,
    private val items: List<SliceKey>,
    private val resolver: VideoOptions,
    private val cache: HashMap<String, ByteArray>,
    private val seen: HashSet<String>,
    private val counter: Ref.IntRef
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(index: Int): ByteArray? {
        // An index outside items throws here, before any rendering starts.
        val item = items[index]
        // A slice with no asset returns null without being counted as a failure.
        val asset = viewModel.getAsset(item) ?: return null
        val data = withContext(Dispatchers.Default, CoverRenderer(viewModel, asset, resolver, cache, seen, null) as suspend CoroutineScope.() -> ByteArray?)
        // 统计读取失败的条目数
        if (data == null) counter.element++
        return data
    }
}
