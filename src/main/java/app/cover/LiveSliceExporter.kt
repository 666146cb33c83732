/*
 * Converts a list of live items one at a time, running each through CoverExportJob on the IO
 * dispatcher. It updates the Converting page after every item and switches to Done at the end. A
 * failed item is counted and logged without stopping the batch, while cancellation still
 * propagates. Successful conversions are then added to the stored quota, and the cover list is
 * cleared.
 */
package app.cover

import android.content.SharedPreferences
import app.diagnostic.ConvertStats
import app.logging.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun CoverViewModel.exportLiveSlices(
    items: ArrayList<LiveItem>,
    total: Int,
) {
    var success = 0
    var failed = 0
    // One timestamp per batch, down to milliseconds, is shared by every item's job; Locale.US
    // keeps the digits ASCII.
    val batchId = "LiveSlice_" +
        SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(Date())

    items.forEachIndexed { index, item ->
        try {
            withContext(
                Dispatchers.IO,
                CoverExportJob(this, item, batchId, index, null) as suspend CoroutineScope.() -> Any?,
            )
            success++
            Logger.info("换封面 ${index + 1}/$total 成功：${item.loaded.displayName}")
        } catch (e: CancellationException) {
            // Cancellation stops the whole batch; it is not a failed item.
            throw e
        } catch (e: Exception) {
            failed++
            Logger.error("换封面 ${index + 1}/$total 失败：${item.loaded.displayName}", e)
        }
        // Reports the items processed so far: with 3 items and the second failing, this shows
        // ConvertStats(2, 3, 1, 1) after item two.
        setPage(Converting(ConvertStats(index + 1, total, success, failed)))
    }

    addQuotaUsed(success)
    Logger.info("换封面结束：成功 $success 失败 $failed")
    coverItems.value = emptyList<LiveItem>()
    clearAll()
    setPage(Done(ConvertStats(total, total, success, failed), 0))
}

internal fun CoverViewModel.addQuotaUsed(success: Int) {
    if (!isActivated()) {
        val used = success
        val store = quotaPrefs
        // Successful exports are added to the stored quota usage.
        if (used > 0) {
            store.refresh()
            val prefs: SharedPreferences = store.holder.prefs
            // Read-modify-write of the counter: a stored 3 plus 2 successes gives 5, and a missing
            // key counts as 0.
            prefs.edit().putInt("quota_used", prefs.getInt("quota_used", 0) + used).apply()
        }
    }
}

/** The coroutine that CoverActionRef case 21 launches for the live photos with a new cover. */
class LiveSliceExporter(
    private val items: ArrayList<LiveItem>,
    private val viewModel: CoverViewModel,
    private val total: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.exportLiveSlices(items, total)
}
