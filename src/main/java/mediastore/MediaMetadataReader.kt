package mediastore

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import app.analysis.DateStampProvider
import app.diagnostic.LivePhotoSaver
import j1.PrefsSource
import java.security.MessageDigest

/**
 * The app's access to its preferences and to the system media store. Inserts are written as
 * pending rows and published once their bytes are in; reads give a row's non-empty columns.
 */
class MediaMetadataReader(@JvmField val holder: PrefsSource) {
    @JvmField val store: PrefsSource = holder
    @JvmField val prefs: SharedPreferences = holder.prefs
    @JvmField val context: Context = holder.context

    /** [kind] (6 media store, 7 licence) only tells the callers' uses apart; both need the same. */
    constructor(app: Application, kind: Int) : this(PrefsSource(app))

    /** A new day starts the free quota again: the used count is reset when the stored day is not today. */
    fun refresh() {
        val today = DateStampProvider(1).invoke() as String
        if (prefs.getString("quota_day", null) != today) {
            prefs.edit().putString("quota_day", today).putInt("quota_used", 0).apply()
        }
    }

    /** The device code an activation code is issued for: 16 hex digits of a SHA-256 of ANDROID_ID. */
    fun deviceId(): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val digest = MessageDigest.getInstance("SHA-256").digest("LiveSlice:$androidId".toByteArray())
        return digest.take(8).joinToString("") { "%02X".format(it) }
    }

    fun insertMedia(bytes: ByteArray, name: String, relativePath: String, mimeType: String, collection: Uri, tags: Map<String, String>): Uri {
        val resolver = context.contentResolver
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        tags.forEach { (key, value) -> values.put(key, value) }
        val uri = resolver.insert(collection, values) ?: error("相册拒绝写入 $name")
        (resolver.openOutputStream(uri) ?: error("无法写入 $name")).use { it.write(bytes) }
        val published = ContentValues()
        published.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(uri, published, null, null)
        return uri
    }

    fun insertImage(bytes: ByteArray, name: String, relativePath: String = LivePhotoSaver.RELATIVE_PATH, tags: Map<String, String> = emptyMap()): Uri =
        insertMedia(bytes, name, relativePath, "image/jpeg", MediaStore.Images.Media.EXTERNAL_CONTENT_URI, tags)

    fun saveToGallery(bytes: ByteArray, name: String, relativePath: String = LivePhotoSaver.RELATIVE_PATH): Uri =
        insertImage(bytes, name, relativePath)

    /** The row's non-empty columns, in column order. */
    fun read(uri: Uri): LinkedHashMap<String, String> {
        val columns = LinkedHashMap<String, String>()
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                for (i in 0 until cursor.columnCount) {
                    val value = cursor.getString(i)
                    if (!value.isNullOrEmpty()) columns[cursor.getColumnName(i)] = value
                }
            }
        }
        return columns
    }

    fun readMetadata(uri: Uri): Map<String, String> = read(uri)

    fun queryColumns(uri: Uri): LinkedHashMap<String, String> = read(uri)

    fun queryValues(uri: Uri): Map<String, String> = read(uri)

    fun readBytes(uri: Uri): ByteArray =
        (context.contentResolver.openInputStream(uri) ?: error("无法读取 $uri")).use { it.readBytes() }

    fun displayName(uri: Uri): String? = read(uri)[MediaStore.MediaColumns.DISPLAY_NAME]

    companion object {
        /** Java callers' form of insertImage with the relative path and tags given. */
        @JvmStatic
        fun `insertImage$default`(reader: MediaMetadataReader, bytes: ByteArray, name: String, relativePath: String, tags: Map<String, String>, mask: Int): Uri =
            reader.insertImage(bytes, name, relativePath, tags)
    }
}
