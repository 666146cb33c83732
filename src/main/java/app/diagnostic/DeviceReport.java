/*
 * Builds plain-text diagnostics on Android. describeMediaFile reads one image's bytes through the
 * content resolver and, when the row has a _data path, straight from that file, and keeps the
 * larger copy. It parses that copy's JPEG structure and footer, and when a footer exists it also
 * looks for companion videos in the same folder. getDeviceReport gathers device, OS, ROM-property
 * and installed-package details once and keeps the text in cachedReport. getSystemProperty runs
 * getprop and serves both the ROM listing and detectRecipe, which picks a MotionPhotoRecipe from
 * the manufacturer and, for some makers, the OS major version. Every member is static.
 */
package app.diagnostic;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.analysis.EntryFormatter;
import app.diagnostics.DiagnosticsUtils;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import media.metadata.CameraPresets;
import media.metadata.Footer;
import media.metadata.JpegInfoParser;
import media.metadata.MotionPhotoRecipe;
import media.metadata.Report;
import media.metadata.VivoMetadata;
import mediastore.MediaMetadataReader;
import kotlin.Result.Failure;
import result.ResultExceptions;
import strings.StringHelpers;
import kotlin.Unit;
import runtime.Checks;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class DeviceReport {

    /**
     * Queried in order by getDeviceReport; only keys whose getprop value is non-blank appear, as
     * key=value, on the ROM line.
     */
    public static final List ROM_PROPERTY_KEYS = CollectionsKt.listOf(new String[]{"ro.build.version.magic", "msc.config.magic.version", "ro.build.version.emui", "ro.mi.os.version.name", "ro.miui.ui.version.name", "ro.vivo.os.build.display.id", "ro.vivo.os.version", "ro.build.version.oplusrom", "ro.build.version.opporom", "ro.build.version.oneui"});

    public static final List MEDIA_COLUMNS = CollectionsKt.listOf(new String[]{"_size", "special_file_type", "special_file_offset", "camera_id", "image_capture_mode", "livephoto_video_status", "is_hw_burst", "o_is_live_photo", "live_photo", "image_type", "owner_package_name"});

    // Device report, built once and then reused.
    public static volatile String cachedReport;

    /**
     * The map holds the item's media-store columns by name. The result's summary repeats the
     * detail text and adds the parse summary, read-source and flag lines. Throws
     * IllegalStateException when no route yields any bytes.
     */
    public static FileReadResult describeMediaFile(Application application, Uri uri, Map<String, String> map, boolean noCameraPhotoFound) {
        String name = map.get("_display_name");
        // Without a display name, the URI's string form labels every line and the thrown error.
        if (name == null) {
            name = uri.toString();
            Checks.checkNotNullValue(name, "toString(...)");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("文件名：" + name + "（媒体库直接查找，未经选择器）").append('\n');
        if (noCameraPhotoFound) {
            sb.append("注意：最近的照片里没找到相机直出的（camera_id 都是 -1），分析的是最新的\n");
        }
        String declaredSize = map.get("_size");
        sb.append("媒体库声明大小：".concat(declaredSize == null ? "?" : declaredSize)).append('\n');
        Object mediaResult;
        // mediaResult ends as the byte array, as null when the resolver gave no stream, or as a
        // wrapped failure for any throwable.
        try {
            InputStream mediaStream = application.getContentResolver().openInputStream(uri);
            if (mediaStream != null) {
                try {
                    mediaResult = ByteStreamsKt.readBytes(mediaStream);
                } catch (Throwable th) {
                    // Rethrowing through closeFinally closes the stream with the read error as the
                    // cause, so the stream is released on both paths.
                    Throwable cause = th;
                    try {
                        throw cause;
                    } catch (Throwable rethrown) {
                        CloseableKt.closeFinally(mediaStream, cause);
                        throw rethrown;
                    }
                }
                mediaStream.close();
            } else {
                mediaResult = null;
            }
        } catch (Throwable th) {
            mediaResult = DiagnosticsUtils.wrapFailure(th);
        }
        // The Failure check separates a wrapped error from real bytes; a null result is neither
        // and gets a failure status line.
        boolean mediaFailed = mediaResult instanceof Failure;
        byte[] mediaBytes = (byte[]) (mediaFailed ? null : mediaResult);
        Object mediaStatus;
        if (mediaBytes != null) {
            mediaStatus = Integer.valueOf(mediaBytes.length);
        } else {
            Throwable error = ResultExceptions.exceptionOrNull(mediaResult);
            mediaStatus = Intrinsics.stringPlus("失败 ", error != null ? error.getClass().getSimpleName() : null);
        }
        sb.append("媒体库读到：" + mediaStatus).append('\n');
        // Media-store bytes are taken first; the empty array and empty source mark that nothing
        // has been read yet.
        byte[] bytes = new byte[0];
        String source = "";
        byte[] mediaData = (byte[]) (mediaFailed ? null : mediaResult);
        if (mediaData != null) {
            bytes = mediaData;
            source = "媒体库";
        }
        // The _data column gives a second, direct file read, used when the media-store stream is
        // shorter or missing.
        String path = map.get("_data");
        if (path != null) {
            Object fileResult;
            try {
                fileResult = FilesKt.readBytes(new File(path));
            } catch (Throwable th) {
                fileResult = DiagnosticsUtils.wrapFailure(th);
            }
            boolean fileFailed = fileResult instanceof Failure;
            byte[] fileBytes = (byte[]) (fileFailed ? null : fileResult);
            Object fileStatus;
            if (fileBytes != null) {
                fileStatus = Integer.valueOf(fileBytes.length);
            } else {
                Throwable error = ResultExceptions.exceptionOrNull(fileResult);
                fileStatus = Intrinsics.stringPlus("失败 ", error != null ? error.getClass().getSimpleName() : null);
            }
            sb.append("文件路径读到：" + fileStatus).append('\n');
            byte[] fileData = (byte[]) (fileFailed ? null : fileResult);
            // Strictly longer wins, so on equal length the media-store copy stays; e.g. 1,000
            // bytes via media store and 1,200 via path selects the path copy.
            if (fileData != null && fileData.length > bytes.length) {
                bytes = fileData;
                source = "文件路径";
            }
        }
        // A zero-length read counts as failure too; the message carries the status lines gathered
        // so far.
        if (bytes.length == 0) {
            throw new IllegalStateException(name + " 所有读取途径都失败了：\n" + sb);
        }
        int length = bytes.length;
        sb.append("以下结构解析基于：" + source + "（" + length + " 字节）").append('\n');
        Report report = JpegInfoParser.parseJpeg(bytes);
        // Only these three columns that the row actually has become key=value flags; e.g. just
        // special_file_type=1 yields that single entry.
        Iterable flagKeys = CollectionsKt.listOf(new String[]{"special_file_type", "special_file_offset", "livephoto_video_status"});
        ArrayList flags = new ArrayList();
        Iterator it = flagKeys.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            String value = map.get(key);
            String flag = value != null ? key + '=' + value : null;
            if (flag != null) {
                flags.add(flag);
            }
        }
        String flagText = CollectionsKt.joinToString(flags, "，", "", "", -1, "...", null);
        // The footer is parsed from the same chosen bytes as the JPEG report.
        Footer footer = VivoMetadata.parseFooter(bytes);
        StringBuilder details = new StringBuilder();
        // details starts with the read log, so the returned detail text repeats every status line.
        details.append((Object) sb);
        details.append(report.describe());
        details.append("媒体库记录（全部非空列）：\n");
        details.append(CollectionsKt.joinToString(map.entrySet(), "\n", "", "", -1, "...", new EntryFormatter(7))).append('\n');
        // Companion videos are searched only when the image itself carries a footer.
        if (footer != null) {
            details.append("vivo 尾标：ID=" + footer.id + "，起点 " + footer.start + "，JSON=" + footer.json).append('\n');
            StringBuilder videoReport = new StringBuilder();
            String displayName = map.get("_display_name");
            if (displayName != null) {
                // Strips the last extension, e.g. IMG_1.jpg gives IMG_1; a name without a dot is
                // used whole.
                String baseName = StringsKt.substringBeforeLast(displayName, ".", displayName);
                String relativePath = map.get("relative_path");
                if (relativePath == null) {
                    relativePath = "";
                }
                ArrayList videos = new ArrayList();
                Object queryResult;
                try {
                    ContentResolver resolver = application.getContentResolver();
                    Uri videoCollection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    // Matches videos in the same relative path whose display name starts with the
                    // base name; a missing relative_path column becomes an empty string, so only
                    // rows with an empty path match.
                    Cursor cursor = resolver.query(videoCollection, new String[]{"_id"}, "relative_path = ? AND _display_name LIKE ?", new String[]{relativePath, baseName.concat("%")}, null);
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                videos.add(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
                            }
                        } catch (Throwable th) {
                            Throwable cause = th;
                            try {
                                throw cause;
                            } catch (Throwable rethrown) {
                                CloseableKt.closeFinally(cursor, cause);
                                throw rethrown;
                            }
                        }
                        cursor.close();
                        queryResult = Unit.INSTANCE;
                    } else {
                        queryResult = null;
                    }
                } catch (Throwable th) {
                    queryResult = DiagnosticsUtils.wrapFailure(th);
                }
                // A query failure is logged, but any URIs added before it stay in the list and are
                // still examined below.
                Throwable queryError = ResultExceptions.exceptionOrNull(queryResult);
                if (queryError != null) {
                    videoReport.append("查找配套视频失败：" + queryError.getClass().getSimpleName() + ": " + queryError.getMessage()).append('\n');
                }
                // An empty list can come from no match, a null cursor or a failed query, so a
                // direct file check follows.
                if (videos.isEmpty()) {
                    videoReport.append("同目录没找到 " + baseName + " 开头的视频（可能没有视频读取权限，或视频不在媒体库）").append('\n');
                    String dataPath = map.get("_data");
                    if (dataPath != null) {
                        // Swaps the last extension for .mp4, e.g. /x/IMG_1.jpg is checked as
                        // /x/IMG_1.mp4.
                        File file = new File(StringsKt.substringBeforeLast(dataPath, ".", dataPath).concat(".mp4"));
                        videoReport.append("按路径查 " + file.getName() + "：" + (file.exists() ? "存在 " + file.length() + "B" : "不存在或无权限")).append('\n');
                    }
                } else {
                    MediaMetadataReader metadataReader = new MediaMetadataReader(application, 6);
                    // At most the first three matches are read, which bounds how many whole videos
                    // are loaded into memory.
                    Iterator videoIterator = CollectionsKt.take(videos, 3).iterator();
                    while (videoIterator.hasNext()) {
                        Uri videoUri = (Uri) videoIterator.next();
                        LinkedHashMap columns = metadataReader.queryColumns(videoUri);
                        videoReport.append("配套视频：" + columns.get("_display_name") + "（" + columns.get("_size") + "B）").append('\n');
                        videoReport.append("配套视频媒体库记录：".concat(CollectionsKt.joinToString(columns.entrySet(), "；", "", "", -1, "...", new EntryFormatter(8)))).append('\n');
                        Object videoResult;
                        try {
                            InputStream videoStream = application.getContentResolver().openInputStream(videoUri);
                            byte[] videoBytes;
                            // A null stream becomes zero bytes, so the line reports a zero size
                            // and no footer instead of a failure.
                            if (videoStream != null) {
                                try {
                                    videoBytes = ByteStreamsKt.readBytes(videoStream);
                                } catch (Throwable th) {
                                    Throwable cause = th;
                                    try {
                                        throw cause;
                                    } catch (Throwable rethrown) {
                                        CloseableKt.closeFinally(videoStream, cause);
                                        throw rethrown;
                                    }
                                }
                                videoStream.close();
                            } else {
                                videoBytes = new byte[0];
                            }
                            Footer videoFooter = VivoMetadata.parseFooter(videoBytes);
                            String sizeText = JpegInfoParser.formatSize(videoBytes.length);
                            // The distance from the end is length minus footer start; e.g. 5,000
                            // bytes with start 4,800 prints 200B.
                            String footerText = videoFooter != null ? new StringBuilder().append("vivo 尾标 ID=").append(videoFooter.id).append("，起点 ").append(videoFooter.start).append("（距末尾 ").append(videoBytes.length - videoFooter.start).append("B），JSON=").append(videoFooter.json).toString() : null;
                            if (footerText == null) {
                                footerText = "无 vivo 尾标";
                            }
                            // The last 64 bytes, or the whole video when it is shorter.
                            byte[] tail = ArraysKt.copyOfRange(videoBytes, Math.max(0, videoBytes.length - 64), videoBytes.length);
                            // ISO-8859-1 maps each byte to exactly one char from 0 to 255, so the
                            // filter below judges byte by byte.
                            Charset charset = Charsets.ISO_8859_1;
                            String tailText = new String(tail, charset);
                            // Printable ASCII stays, everything else is shown as '.'
                            ArrayList tailChars = new ArrayList(tailText.length());
                            for (int i = 0; i < tailText.length(); i++) {
                                char ch = tailText.charAt(i);
                                tailChars.add(Character.valueOf(' ' <= ch && ch < 127 ? ch : '.'));
                            }
                            videoReport.append("配套视频尾部：" + sizeText + "，" + footerText + "，末尾：" + CollectionsKt.joinToString(tailChars, "", "", "", -1, "...", null)).append('\n');
                            // The success value only marks that no exception occurred; the text is
                            // already in videoReport.
                            videoResult = videoReport;
                        } catch (Throwable th) {
                            videoResult = DiagnosticsUtils.wrapFailure(th);
                        }
                        // A failed video adds its own error line and the loop moves on to the next
                        // match.
                        Throwable readError = ResultExceptions.exceptionOrNull(videoResult);
                        if (readError != null) {
                            videoReport.append("读取配套视频失败：" + readError.getClass().getSimpleName() + ": " + readError.getMessage()).append('\n');
                        }
                    }
                }
            }
            String videoText = videoReport.toString();
            Checks.checkNotNullValue(videoText, "toString(...)");
            details.append(videoText);
        }
        // The detail text is fixed here, so the summary lines added below never appear in the
        // returned details.
        String detailText = details.toString();
        StringBuilder summary = StringHelpers.checkedBuilder(detailText, "toString(...)");
        summary.append(report.summary());
        summary.append("\n读取途径：" + source + " " + JpegInfoParser.formatSize(bytes.length));
        // The flag line is added only when at least one of the three columns was present.
        if (flagText.length() > 0) {
            summary.append("\n系统标记：".concat(flagText));
        }
        String summaryText = summary.toString();
        Checks.checkNotNullValue(summaryText, "toString(...)");
        return new FileReadResult(name, summaryText, detailText);
    }

    /**
     * Runs getprop with stderr merged into stdout and returns the trimmed output. Any Exception,
     * such as a failed start or an interrupted wait, yields an empty string, which callers treat
     * as an absent property.
     */
    public static String getSystemProperty(String key) {
        Checks.checkNotNullParameter(key, "key");
        try {
            Process process = new ProcessBuilder("getprop", key).redirectErrorStream(true).start();
            InputStream inputStream = process.getInputStream();
            Checks.checkNotNullValue(inputStream, "getInputStream(...)");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
            String value;
            try {
                // All output is read before waitFor, so the child never stalls on a full output
                // pipe while this thread waits.
                value = StringsKt.trim(TextStreamsKt.readText(bufferedReader)).toString();
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
            process.waitFor();
            return value;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Some manufacturers get a version-specific recipe; the others are looked up in
     * BRAND_PROFILES, with DEFAULT as the fallback.
     */
    public static MotionPhotoRecipe detectRecipe() {
        String property;
        String version;
        Integer majorVersion;
        MotionPhotoRecipe standardRecipe = CameraPresets.STANDARD;
        String manufacturer = Build.MANUFACTURER;
        // getprop is run only for manufacturers that the isVivo check accepts.
        if (CameraPresets.isVivo(manufacturer)) {
            property = getSystemProperty("ro.vivo.os.version");
        } else {
            property = null;
        }
        if (CameraPresets.isVivo(manufacturer) && property != null && (version = StringsKt.trim(property).toString()) != null) {
            // Keeps the part before the first dot, e.g. 14.0.1 gives 14, which is below 15 and
            // selects VIVO_DUAL_FILE; 15.0 or an empty or non-numeric value falls through to the
            // brand table.
            int dotIndex = StringsKt.indexOf(version, '.', 0, false);
            if (dotIndex != -1) {
                version = version.substring(0, dotIndex);
                Checks.checkNotNullValue(version, "substring(...)");
            }
            if (version != null && (majorVersion = StringsKt.toIntOrNull(version)) != null && majorVersion.intValue() < 15) {
                return CameraPresets.VIVO_DUAL_FILE;
            }
        }
        Map map = (Map) CameraPresets.BRAND_PROFILES;
        if (manufacturer != null) {
            // The key is trimmed and lowercased with Locale.ROOT, so the lookup does not change
            // with the device language; a null manufacturer looks up a null key.
            String lowerCase = StringsKt.trim(manufacturer).toString().toLowerCase(Locale.ROOT);
            Checks.checkNotNullValue(lowerCase, "toLowerCase(...)");
            manufacturer = lowerCase;
        } else {
            manufacturer = null;
        }
        MotionPhotoRecipe recipe = (MotionPhotoRecipe) map.get(manufacturer);
        return recipe == null ? CameraPresets.DEFAULT : recipe;
    }

    /**
     * Built on first use and then served from cachedReport. Without locking, concurrent first
     * calls can each build the text, and the later write replaces the earlier.
     */
    public static String getDeviceReport(Context context) {
        Checks.checkNotNullParameter(context, "context");
        String report = cachedReport;
        if (report == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("App：0.8.0（21）standard".concat("\n"));
            sb.append("机型：" + Build.BRAND + " " + Build.MODEL + "（厂商 " + Build.MANUFACTURER + "，设备 " + Build.DEVICE + "）").append('\n');
            sb.append("系统：Android " + Build.VERSION.RELEASE + "（API " + Build.VERSION.SDK_INT + "）").append('\n');
            Iterable keys = ROM_PROPERTY_KEYS;
            ArrayList romEntries = new ArrayList();
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                String value = getSystemProperty(key);
                if (StringsKt.isBlank(value)) {
                    value = null;
                }
                // Blank values are dropped; key is reused to hold the key=value entry.
                String entry = (value == null || (key = key + '=' + value) == null) ? null : key;
                if (entry != null) {
                    romEntries.add(entry);
                }
            }
            String romText = CollectionsKt.joinToString(romEntries, "；", "", "", -1, "...", null);
            // When no key answered, a fixed placeholder keeps the ROM line from being empty.
            if (romText.length() == 0) {
                romText = "未识别";
            }
            sb.append("ROM：".concat(romText)).append('\n');
            sb.append("构建号：" + Build.DISPLAY).append('\n');
            String appVersion = "未安装";
            try {
                // NameNotFoundException leaves the not-installed label; its catch must precede the
                // general one because it is also an Exception.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.xingin.xhs", 0);
                appVersion = packageInfo.versionName + "（" + packageInfo.getLongVersionCode() + "）";
            } catch (PackageManager.NameNotFoundException e) {
            } catch (Exception e) {
                appVersion = "读取失败：" + e.getClass().getSimpleName();
            }
            sb.append("小红书：" + appVersion).append('\n');
            // The recipe line comes last and has no trailing newline.
            sb.append("实况配方：" + detectRecipe().label);
            String text = sb.toString();
            Checks.checkNotNullValue(text, "toString(...)");
            cachedReport = text;
            report = text;
        }
        return report;
    }
}
