/*
 * Reads the bytes of a picked photo through up to three routes: the picker URI, the matching
 * media-library record, and the file path from that record's _data column. Each attempt is logged
 * in a report. The second and third routes run only when the read-permission check passes and a
 * media record is found. The largest successful read is parsed as a JPEG, and the parsed output is
 * joined with the report and the record's columns into a details text. A summary text holds the
 * parse summary, the chosen route and any special flags. Files declared larger than 83886080 bytes
 * skip all reading.
 */
package app.cover;

import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.analysis.EntryFormatter;
import app.diagnostic.DeviceReport;
import app.diagnostic.FileReadResult;
import app.diagnostics.DiagnosticsUtils;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import media.metadata.JpegInfoParser;
import media.metadata.Report;
import mediastore.MediaMetadataReader;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import result.ResultExceptions;
import strings.StringHelpers;

// 选中照片的实时结构解析：三条读取途径取「读到字节最多」的那条来解析，
// 每条途径的读取结果写进诊断文本，连解析用的字节数也写在后面
public final class PhotoStructureTask extends internal.CoroutineBase implements J2.e_2 {
    public final CoverViewModel owner;
    public final Uri uri;

    public PhotoStructureTask(CoverViewModel owner, Uri uri, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation $completion, Object obj) {
        return new PhotoStructureTask(owner, uri, $completion);
    }

    @Override
    public final Object g(Object obj, Object $completion) {
        return ((PhotoStructureTask) create((kotlin.coroutines.Continuation) $completion, obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FileReadResult result;
        Long size;
        ResultKt.throwOnFailure(obj);
        List knownKeys = DeviceReport.ROM_PROPERTY_KEYS;
        Application appContext = owner.getApplication();
        // granted is true only when the check on the first entry of readPermissions() returns 0.
        // It decides whether the media-library and file-path routes are tried.
        boolean granted = M2.PermissionUtils.check(owner.getApplication(), (String) ArraysKt.first(DiagnosticsUtils.readPermissions())) == 0;
        Uri uri = this.uri;
        // A null cursor, an empty result or a missing column leaves the name as "未知文件名" and the
        // size null.
        Cursor query = appContext.getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null, null, null);
        String displayName = "未知文件名";
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    int nameIndex = query.getColumnIndex("_display_name");
                    String name = nameIndex >= 0 ? query.getString(nameIndex) : null;
                    if (name != null) {
                        displayName = name;
                    }
                    int sizeIndex = query.getColumnIndex("_size");
                    // The isNull test keeps a NULL _size unknown, so it does not read as 0.
                    size = (sizeIndex < 0 || query.isNull(sizeIndex)) ? null : Long.valueOf(query.getLong(sizeIndex));
                } else {
                    size = null;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(query, th);
                }
            }
            query.close();
        } else {
            size = null;
        }
        // 83886080 equals 80 × 1024 × 1024. An unknown size is never skipped. The skip message
        // fills both the summary and the details.
        if (size != null && size.longValue() > 83886080) {
            List<String> list = JpegInfoParser.markers;
            String message = "文件过大（" + JpegInfoParser.formatSize(size.longValue()) + "），跳过解析";
            result = new FileReadResult(displayName, message, message);
        } else {
            Object pickerResult;
            try {
                // The whole stream is read into memory. A null stream gives a null result, not a
                // failure.
                InputStream stream = appContext.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    pickerResult = null;
                } else {
                    try {
                        pickerResult = ByteStreamsKt.readBytes(stream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(stream, th);
                        }
                    }
                    stream.close();
                }
            } catch (Throwable th) {
                // Any throwable from opening or reading is stored as a failure value rather than
                // thrown, so the other routes can still be tried.
                pickerResult = ResultKt.createFailure(th);
            }
            // bytes is null after either a failure or a null stream. Only the failure case has an
            // error to report.
            byte[] bytes = (byte[]) (pickerResult instanceof kotlin.Result.Failure ? null : pickerResult);
            StringBuilder report = new StringBuilder();
            report.append("文件名：" + displayName);
            report.append('\n');
            Object declaredSize = size == null ? "?" : size;
            String pickerRead;
            if (bytes != null) {
                pickerRead = String.valueOf(bytes.length);
            } else {
                Throwable error = ResultExceptions.exceptionOrNull(pickerResult);
                // The picker line shows the exception's simple class name and message. The media
                // and file lines below show only the class name.
                pickerRead = Intrinsics.stringPlus("失败 ", error != null ? error.getClass().getSimpleName() + ": " + error.getMessage() : null);
            }
            report.append("系统声明大小：" + declaredSize + "，选择器读到：" + pickerRead);
            report.append('\n');
            if (bytes == null) {
                // An empty array lets the length comparisons below run even when the picker read
                // failed. Any non-empty read from another route then wins.
                bytes = new byte[0];
            }
            String source = "选择器";
            String allColumns;
            String flags;
            // Without permission, only the picker bytes are available. allColumns and flags stay
            // empty, so their sections are left out of the output.
            if (!granted) {
                report.append("相册读取权限：未授予（只能看到选择器给的字节）\n");
                allColumns = "";
                flags = "";
            } else {
                Object mediaUriResult;
                try {
                    // If getMediaUri throws, mediaUri becomes null and the lookup by name below is
                    // used instead.
                    mediaUriResult = MediaStore.getMediaUri(appContext, uri);
                } catch (Throwable th) {
                    mediaUriResult = ResultKt.createFailure(th);
                }
                Uri mediaUri = (Uri) (mediaUriResult instanceof kotlin.Result.Failure ? null : mediaUriResult);
                if (mediaUri == null) {
                    // 拿不到媒体库 URI 时，按文件名（和大小）在图片库里找最新的一条
                    StringBuilder selection = new StringBuilder("_display_name = ?");
                    if (size != null) {
                        selection.append(" AND _size = ?");
                    }
                    String selectionText = selection.toString();
                    // The arguments follow the order of the placeholders, and a null size is
                    // dropped. For example, name "a.jpg" with size 2048 gives "_display_name = ?
                    // AND _size = ?" with ["a.jpg", "2048"], and with no size only the name is
                    // used.
                    String[] candidates = {displayName, size != null ? size.toString() : null};
                    ArrayList selectionArgs = new ArrayList();
                    for (int i = 0; i < 2; i++) {
                        String arg = candidates[i];
                        if (arg != null) {
                            selectionArgs.add(arg);
                        }
                    }
                    Cursor cursorQuery = appContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, selectionText, (String[]) selectionArgs.toArray(new String[0]), "date_added DESC");
                    if (cursorQuery != null) {
                        try {
                            // The newest match by date_added is taken. No match leaves mediaUri
                            // null and leads to the "未找到" branch.
                            mediaUri = cursorQuery.moveToFirst() ? ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursorQuery.getLong(0)) : null;
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(cursorQuery, th);
                            }
                        }
                        cursorQuery.close();
                    }
                }
                if (mediaUri != null) {
                    // The record's columns feed three things: the full column dump (one entry per
                    // line via EntryFormatter), the flag list, and the _data path.
                    LinkedHashMap columns = new MediaMetadataReader(appContext, 6).read(mediaUri);
                    allColumns = CollectionsKt.joinToString((Iterable) columns.entrySet(), "\n", "", "", -1, "...", new EntryFormatter(6));
                    Iterable flagKeys = CollectionsKt.listOf(new String[]{"special_file_type", "special_file_offset", "livephoto_video_status", "o_is_live_photo"});
                    ArrayList flagEntries = new ArrayList();
                    // Only the four listed keys that are present appear, as key=value joined by
                    // "，". For example, if only special_file_type is set to 2, flags is
                    // "special_file_type=2"; if none is present, flags is empty and the summary
                    // leaves out the flag line.
                    for (String key : (Iterable<String>) flagKeys) {
                        String value = (String) columns.get(key);
                        String entry = value != null ? key + "=" + value : null;
                        if (entry != null) {
                            flagEntries.add(entry);
                        }
                    }
                    flags = CollectionsKt.joinToString(flagEntries, "，", "", "", -1, "...", null);
                    Object mediaResult;
                    try {
                        InputStream stream = appContext.getContentResolver().openInputStream(mediaUri);
                        if (stream == null) {
                            mediaResult = null;
                        } else {
                            try {
                                mediaResult = ByteStreamsKt.readBytes(stream);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(stream, th);
                                }
                            }
                            stream.close();
                        }
                    } catch (Throwable th) {
                        mediaResult = ResultKt.createFailure(th);
                    }
                    byte[] mediaBytes = (byte[]) (mediaResult instanceof kotlin.Result.Failure ? null : mediaResult);
                    Object mediaRead;
                    if (mediaBytes != null) {
                        // On success this holds the length as a number, which the report prints as
                        // digits.
                        mediaRead = mediaBytes.length;
                    } else {
                        Throwable error = ResultExceptions.exceptionOrNull(mediaResult);
                        mediaRead = Intrinsics.stringPlus("失败 ", error != null ? error.getClass().getSimpleName() : null);
                    }
                    report.append("媒体库读到：" + mediaRead);
                    report.append('\n');
                    // The comparison is strictly greater, so a tie keeps the earlier route in the
                    // order picker, media library, file path. For example, picker 0, media 3000
                    // and file 3000 picks the media library.
                    if (mediaBytes != null && mediaBytes.length > bytes.length) {
                        source = "媒体库";
                        bytes = mediaBytes;
                    }
                    // The path is read straight from the file system. Without a _data value, this
                    // route and its report line are skipped.
                    String path = (String) columns.get("_data");
                    if (path != null) {
                        Object fileResult;
                        try {
                            fileResult = FilesKt.readBytes(new File(path));
                        } catch (Throwable th) {
                            fileResult = ResultKt.createFailure(th);
                        }
                        byte[] fileBytes = (byte[]) (fileResult instanceof kotlin.Result.Failure ? null : fileResult);
                        Object fileRead;
                        if (fileBytes != null) {
                            fileRead = fileBytes.length;
                        } else {
                            Throwable error = ResultExceptions.exceptionOrNull(fileResult);
                            fileRead = Intrinsics.stringPlus("失败 ", error != null ? error.getClass().getSimpleName() : null);
                        }
                        report.append("文件路径读到：" + fileRead);
                        report.append('\n');
                        if (fileBytes != null && fileBytes.length > bytes.length) {
                            source = "文件路径";
                            bytes = fileBytes;
                        }
                    }
                } else {
                    report.append("媒体库：未找到对应记录\n");
                    allColumns = "";
                    flags = "";
                }
            }
            // This is reached when every route that was tried gave no bytes, for example when
            // permission is missing and the picker read failed. The report is attached so each
            // route's outcome is visible.
            if (bytes.length == 0) {
                throw new IllegalStateException("所有读取途径都失败了：\n" + ((Object) report));
            }
            // The note names the chosen route and its byte count, which can differ from the
            // declared size.
            report.append("以下结构解析基于：" + source + "（" + bytes.length + " 字节）").append('\n');
            // Only the chosen bytes are parsed. The other reads serve just for comparison and the
            // report.
            Report parsed = JpegInfoParser.parseJpeg(bytes);
            StringBuilder details = new StringBuilder();
            details.append((Object) report);
            details.append(parsed.describe());
            // The column dump appears only when a media record was found with permission granted.
            if (allColumns.length() > 0) {
                details.append("媒体库记录（全部非空列）：\n" + allColumns + '\n');
            }
            String detailsText = details.toString();
            // The summary is built from the finished details text through
            // StringHelpers.checkedBuilder, then the parse summary is appended.
            StringBuilder summary = StringHelpers.checkedBuilder(detailsText, "toString(...)");
            summary.append(parsed.summary());
            String formattedSize = JpegInfoParser.formatSize(bytes.length);
            // The size shown is the length of the parsed bytes, formatted by
            // JpegInfoParser.formatSize.
            summary.append("\n读取途径：" + source + " " + formattedSize);
            if (flags.length() > 0) {
                summary.append("\n系统标记：" + flags);
            }
            String summaryText = summary.toString();
            // The same display name labels the result as in the size-skip branch. Summary and
            // details differ here, unlike the skip case.
            result = new FileReadResult(displayName, summaryText, detailsText);
        }
        return result;
    }
}
