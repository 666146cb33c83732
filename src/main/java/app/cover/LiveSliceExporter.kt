package app.cover

import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exports items one at a time; a failed item is logged and counted, and the batch carries on with
 * the next one.
 */
internal suspend fun ConvertController.exportLiveSlices(
    items: ArrayList<SliceItem>,
    total: Int,
) {
    var success = 0
    var failed = 0
    // The millisecond timestamp gives every item in this run the same batch id, and two runs a
    // millisecond apart get different ones.
    val batchId = "LiveSlice_" +
        SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(Date())

    items.forEachIndexed { index, item ->
        try {
            withContext(
                Dispatchers.IO,
                SliceExportTask(
                    controller = this,
                    item = item,
                    batchId = batchId,
                    index = index,
                    completion = null,
                ),
            )
            success++
            Logger.info("换封面 ${index + 1}/$total 成功：${item.info.displayName}")
        } catch (e: Exception) {
            failed++
            Logger.error("换封面 ${index + 1}/$total 失败：${item.info.displayName}", e)
        }
        // Progress is reported after every item, whether it succeeded or failed.
        update(ProgressEvent(ConvertStats(index + 1, total, success, failed)))
    }

    // Only successful exports count against the quota; nothing is written when none succeeded.
    if (!isUnlimited()) {
        val used = success
        val store = usageStore
        // Successful exports are added to the stored quota usage.
        if (used > 0) {
            store.refresh()
            val prefs: SharedPreferences = store.holder.prefs
            prefs.edit().putInt("quota_used", prefs.getInt("quota_used", 0) + used).apply()
        }
    }
    Logger.info("换封面结束：成功 $success 失败 $failed")
    selection.value = emptyList()
    onBatchFinished()
    // The final event reports total items as done, even if the list was shorter than total.
    update(FinishedEvent(ConvertStats(total, total, success, failed), 0))
}
