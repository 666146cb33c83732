package app.logging

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The usage log: each line goes to logcat and, once [file] has been called with the app's context,
 * to usage_log.txt in the app's files dir (the file "export usage log" shares).
 */
object Logger {
    private var target: File? = null

    @JvmStatic
    @Synchronized
    fun file(context: Context): File = File(context.filesDir, "usage_log.txt").also { target = it }

    fun log(message: String) = write(Log.INFO, message, null)

    fun info(message: String) = write(Log.INFO, message, null)

    fun warn(message: String, e: Throwable?) = write(Log.WARN, message, e)

    fun error(message: String, e: Throwable?) = write(Log.ERROR, message, e)

    /** A titled multi-line text, e.g. a structure analysis. */
    fun detail(title: String, body: String) = write(Log.INFO, "$title\n$body", null)

    fun block(title: String, body: String) = detail(title, body)

    @Synchronized
    private fun write(priority: Int, message: String, e: Throwable?) {
        val text = if (e == null) message else message + "\n" + Log.getStackTraceString(e)
        Log.println(priority, "LiveSlice", text)
        val stamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        // A log line that cannot be written must not fail the caller (often a catch block).
        runCatching { target?.appendText("$stamp $text\n") }
    }
}
