/*
 * Collects the IDs of up to 12 of the newest images whose relative path starts with DCIM/Camera,
 * and reads each one's media columns once. From those columns it builds a text table of every
 * scanned file, filters out entries with no positive size, and chooses candidates. It then passes
 * at most two of them to DeviceReport.describeMediaFile. Each failure becomes a FileReadResult
 * that holds the error text. The table and the per-file results go back together in one
 * ScanResult.
 */
package app.cover;

import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.diagnostic.DeviceReport;
import app.diagnostic.FileReadResult;
import app.diagnostic.MetadataFormatter;
import app.diagnostic.ScanResult;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import mediastore.MediaMetadataReader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import result.ResultExceptions;

// 相机相册的挑选：最近的相机照片里，优先挑带实况标记、且不是本应用写入的；
// 没有就挑有相机ID的，再没有就挑任意一张不是本应用写入的。最多扫两张
public final class CameraAlbumTask extends internal.CoroutineBase implements J2.e_2 {
    public final CoverViewModel owner;

    public CameraAlbumTask(CoverViewModel owner, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation $completion, Object obj) {
        return new CameraAlbumTask(owner, $completion);
    }

    @Override
    public final Object g(Object obj, Object $completion) {
        return ((CameraAlbumTask) create((kotlin.coroutines.Continuation) $completion, obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List knownKeys = DeviceReport.ROM_PROPERTY_KEYS;
        Application appContext = owner.getApplication();
        ArrayList ids = new ArrayList();
        // Only _id is fetched, sorted newest first by date_added, so ids keeps that order.
        Cursor cursorQuery = appContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "relative_path LIKE ?", new String[]{"DCIM/Camera%"}, "date_added DESC");
        if (cursorQuery != null) {
            try {
                // The size test caps ids at 12. The cursor may move one row past the last ID that
                // was added, and that row is simply dropped.
                while (cursorQuery.moveToNext() && ids.size() < 12) {
                    ids.add(Long.valueOf(cursorQuery.getLong(0)));
                }
            } catch (Throwable th) {
                try {
                    // On any error, closeFinally closes the cursor before the original throwable
                    // propagates. On success, the close call after the block does it instead.
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursorQuery, th);
                }
            }
            cursorQuery.close();
        }
        // An empty list means no matching rows or a null cursor. Both cases fail here, before any
        // reader is built.
        if (ids.isEmpty()) {
            throw new IllegalStateException("相机相册里没有找到照片（或没有相册读取权限）");
        }
        // One reader instance serves every ID, and its second argument is passed as is.
        MediaMetadataReader reader = new MediaMetadataReader(appContext, 6);
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            Uri uriWithAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ((Number) it.next()).longValue());
            // Each entry pairs the content URI with its column map, so later filters read the map
            // and the description step reads the URI.
            entries.add(new Pair(uriWithAppendedId, reader.read(uriWithAppendedId)));
        }
        StringBuilder sb = new StringBuilder();
        // A limit of -1 means no limit, so all MEDIA_COLUMNS appear and the "..." truncation text
        // is never used. The data rows below use the same separator so their columns line up with
        // this header.
        sb.append("文件名 | " + CollectionsKt.joinToString(DeviceReport.MEDIA_COLUMNS, " | ", "", "", -1, "...", null));
        sb.append('\n');
        Iterator entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            Map columns = (Map) ((Pair) entryIterator.next()).getSecond();
            String name = (String) columns.get("_display_name");
            // A missing display name prints as "?" so the row still starts with a name cell.
            if (name == null) {
                name = "?";
            }
            // Each column name is turned into a cell by a MetadataFormatter built on that file's
            // own map.
            sb.append(name + " | " + CollectionsKt.joinToString(DeviceReport.MEDIA_COLUMNS, " | ", "", "", -1, "...", new MetadataFormatter(columns, 0)));
            sb.append('\n');
        }
        String table = sb.toString();
        ArrayList nonEmpty = new ArrayList();
        for (Object item : entries) {
            String sizeText = (String) ((Map) ((Pair) item).getSecond()).get("_size");
            // A missing or non-numeric _size counts as 0. For example, null, "abc" and "0" all
            // drop the entry, while "2048" keeps it.
            Long size = sizeText != null ? StringsKt.toLongOrNull(sizeText) : null;
            long sizeValue = size != null ? size.longValue() : 0L;
            if (sizeValue > 0) {
                nonEmpty.add(item);
            }
        }
        ArrayList withCameraId = new ArrayList();
        for (Object item : nonEmpty) {
            String cameraId = (String) ((Map) ((Pair) item).getSecond()).get("camera_id");
            // A missing camera_id or the value "-1" leaves the entry out.
            if (cameraId != null && !cameraId.equals("-1")) {
                withCameraId.add(item);
            }
        }
        ArrayList candidates = new ArrayList();
        for (Object item : nonEmpty) {
            Map columns = (Map) ((Pair) item).getSecond();
            // Only the presence of live_photo matters, not its value. A null owner_package_name
            // passes, because it never equals the app's package name.
            if (columns.get("live_photo") != null && !Intrinsics.areEqual(columns.get("owner_package_name"), appContext.getPackageName())) {
                candidates.add(item);
            }
        }
        // The live-photo list is used only when it is non-empty. Otherwise the camera-ID list is
        // tried, and last comes any non-empty file not owned by this app.
        if (candidates.isEmpty()) {
            if (!withCameraId.isEmpty()) {
                candidates = withCameraId;
            } else {
                candidates = new ArrayList();
                for (Object item : nonEmpty) {
                    if (!Intrinsics.areEqual(((Map) ((Pair) item).getSecond()).get("owner_package_name"), appContext.getPackageName())) {
                        candidates.add(item);
                    }
                }
            }
        }
        // If fewer than two candidates exist, all of them are taken. With none, results stays
        // empty and no error is raised, although the table still lists every scanned file.
        Iterable picked = CollectionsKt.take(candidates, 2);
        ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(picked, 10));
        Iterator pickedIterator = picked.iterator();
        while (pickedIterator.hasNext()) {
            Pair pair = (Pair) pickedIterator.next();
            Uri fileUri = (Uri) pair.getFirst();
            Map columns = (Map) pair.getSecond();
            List keys = DeviceReport.ROM_PROPERTY_KEYS;
            Object described;
            try {
                // The last argument is true only when no non-empty photo had a usable camera_id.
                described = DeviceReport.describeMediaFile(appContext, fileUri, columns, withCameraId.isEmpty());
            } catch (Throwable th) {
                described = ResultKt.createFailure(th);
            }
            Throwable error = ResultExceptions.exceptionOrNull(described);
            if (error != null) {
                String name = (String) columns.get("_display_name");
                if (name == null) {
                    name = fileUri.toString();
                }
                // The name falls back to the URI string. The short text holds only the message,
                // while the long text adds the exception class name. A null message prints as
                // "null".
                described = new FileReadResult(name, Intrinsics.stringPlus("读取失败：", error.getMessage()), "读取失败：" + error.getClass().getName() + ": " + error.getMessage());
            }
            // On success, described already holds the FileReadResult, so the cast works on both
            // paths.
            results.add((FileReadResult) described);
        }
        return new ScanResult(table, results);
    }
}
