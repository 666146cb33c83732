/*
 * Media helpers for a photo and video tool. They pull cover frames out of videos, split motion
 * photos into their image and video parts, re-encode images as JPEG, read a video's duration and
 * size, and transcode a clip of a video with Media3 Transformer. The static methods take a
 * VideoMediaHelper only to reach its context, and the instance methods use the same field. Each
 * method that opens a MediaMetadataRetriever releases it in a finally block, so a failed frame or
 * metadata read never leaks the retriever. Bitmaps made along the way are recycled before the
 * method returns.
 */
package app.diagnostic;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.media3.common.Effect;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.effect.Presentation;
import androidx.media3.transformer.DefaultEncoderFactory;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.Effects;
import androidx.media3.transformer.Transformer;
import androidx.media3.transformer.VideoEncoderSettings;

import app.logging.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import media.metadata.JpegInfoParser;
import media.metadata.MotionPhotoParts;
import media.metadata.Rect2;
import media.metadata.Segment;
import media.metadata.Size;
import media.metadata.VivoMetadata;
import media.probe.Mp4Probe;
import media.trailer.TrailerScanner;

import video.effects.BaseVideoEffect;

public final class VideoMediaHelper {

    /**
     * Used for ContentResolver queries, retriever data sources and the Transformer and encoder
     * builders. Every constructor branch assigns it the same way.
     */
    public final Application context;

    public VideoMediaHelper(Application context, int variant) {
        switch (variant) {
            case 1:
                this.context = context;
                return;
            case 2:
                this.context = context;
                return;
            case 3:
                this.context = context;
                return;
            default:
                this.context = context;
                return;
        }
    }

    // 从视频文件抽取首帧，压成 JPEG 当封面
    public static byte[] frameJpegFromFile(VideoMediaHelper helper, File file) throws IOException {
        // Option 3 is MediaMetadataRetriever.OPTION_CLOSEST, which gives the exact frame at time 0
        // rather than the nearest sync frame.
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(file.getAbsolutePath());
            Bitmap bitmap = r.getFrameAtTime(0L, 3);
            if (bitmap == null) {
                // A negative time lets the retriever pick any representative frame, which is the
                // fallback when the first frame can't be decoded.
                bitmap = r.getFrameAtTime(-1L);
                if (bitmap == null) throw new IllegalStateException("无法提取封面帧");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 92, out);
            // The JPEG bytes are already in the stream, so the bitmap can be freed before
            // returning.
            bitmap.recycle();

            return out.toByteArray();
        } finally {
            r.release();
        }
    }

    // 用原视频里第 timeSecs 秒的精准帧重出封面：按 targetSize 比例中心裁剪、高质量重压缩
    public static byte[] cropFrameFromUri(VideoMediaHelper helper, Uri video, double timeSecs, Size targetSize) throws IOException {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(helper.context, video);
            // Seconds become microseconds for getFrameAtTime, so 2.5 s gives 2,500,000 µs.
            long timeUs = (long) (1000000 * timeSecs);
            Bitmap bitmap = r.getFrameAtTime(timeUs, 3);
            if (bitmap == null) {
                // Option 2 (OPTION_CLOSEST_SYNC) is tried when the exact frame fails. It can land
                // on a keyframe some distance from timeUs.
                bitmap = r.getFrameAtTime(timeUs, 2);
                if (bitmap == null) throw new IllegalStateException("无法从原视频截取封面帧");
            }

            Bitmap src = bitmap;
            try {
                int iW = src.getWidth();
                int iH = src.getHeight();
                int tW = targetSize.width;
                int tH = targetSize.height;

                Rect2 crop;
                // Any zero or negative dimension leaves crop null, which is turned into an
                // exception below. This also keeps the aspect-ratio division from running on zero.
                if (iW <= 0 || iH <= 0 || tW <= 0 || tH <= 0) {
                    crop = null;
                } else {
                    double srcAr = (double) iW / (double) iH;
                    double tgtAr = (double) tW / (double) tH;
                    // A crop window with the target's aspect ratio is centred in the frame. A
                    // 1920x1080 frame with a 1000x1000 target has srcAr 1.78 > 1.0, so sw = 1080
                    // and x = (1920-1080)/2 = 420. A 1080x1920 frame with the same target gives sh
                    // = 1080 and y = 420.
                    if (srcAr > tgtAr) {
                        int sw = (int) ((double) iH * tgtAr);
                        crop = new Rect2((iW - sw) / 2, 0, sw, iH);
                    } else if (srcAr < tgtAr) {
                        int sh = (int) ((double) iW / tgtAr);
                        crop = new Rect2(0, (iH - sh) / 2, iW, sh);
                    } else {
                        crop = new Rect2(0, 0, iW, iH);
                    }
                }

                if (crop == null) throw new IllegalStateException("封面尺寸非法");

                Bitmap dst = Bitmap.createBitmap(tW, tH, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(dst);
                // The crop rectangle is scaled into the whole target bitmap. Paint flag 2 is
                // FILTER_BITMAP_FLAG, which gives bilinear filtering when scaling.
                canvas.drawBitmap(src, new Rect(crop.x, crop.y, crop.x + crop.width, crop.y + crop.height), new Rect(0, 0, tW, tH), new Paint(2));

                ByteArrayOutputStream out = new ByteArrayOutputStream();
                dst.compress(Bitmap.CompressFormat.JPEG, 95, out);
                dst.recycle();

                return out.toByteArray();
            } finally {
                // The inner finally recycles the source frame even when cropping or compressing
                // throws. The outer finally then releases the retriever.
                src.recycle();
            }
        } finally {
            r.release();
        }
    }

    // ---------------- Motion Photo 读取 ----------------

    // 依次按尾标、XMP 视频长度、JPEG 尾部拆出视频；都不行时找同目录同名 mp4
    public static LoadedImage readMotionPhoto(VideoMediaHelper helper, Uri uri) throws IOException, NotLivePhotoException {
        Context context = helper.context;
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new IllegalStateException("读不到这张照片");
        }
        byte[] bytes;
        try (InputStream input = stream) {
            // The whole photo is read into memory, because every split strategy below works on
            // byte offsets into this array.
            bytes = ByteStreamsKt.readBytes(input);
        }

        String displayName;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null)) {
            displayName = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Throwable e) {
            // A failed or empty name query is not fatal. The name falls back to the URI's last
            // path segment and then to a fixed placeholder, and it is used for the sidecar lookup
            // and in NotLivePhotoException.
            displayName = null;
        }
        String name = displayName;
        if (name == null) {
            name = uri.getLastPathSegment();
            if (name == null) {
                name = "照片";
            }
        }

        MotionPhotoParts parts = null;
        Integer trailerOffset = TrailerScanner.findVideoOffset(bytes);
        if (trailerOffset != null) {
            int offset = trailerOffset;
            // The video stops before the trailer, so the trailer bytes are excluded from it.
            // offset >= 1 keeps the image part non-empty, and looksLikeMp4At guards against a
            // false trailer hit.
            int end = bytes.length - TrailerScanner.TRAILER_SIZE;
            if (1 <= offset && offset < end && Mp4Probe.looksLikeMp4At(bytes, offset)) {
                parts = new MotionPhotoParts(ArraysKt.copyOfRange(bytes, 0, offset), ArraysKt.copyOfRange(bytes, offset, end), "荣耀尾标");
            }
        }
        if (parts == null) {
            String xmp = JpegInfoParser.parseJpeg(bytes).xmp;
            Integer xmpVideoStart = null;
            if (xmp != null) {
                // Item:Length is preferred. MicroVideoOffset is read only when no usable
                // Item:Length exists, and both are treated as a byte count measured back from the
                // end of the file.
                Integer videoLength = null;
                MatchResult lengthMatch = new Regex("Item:Length=\"(\\d+)\"").find(xmp, 0);
                if (lengthMatch != null) {
                    videoLength = StringsKt.toIntOrNull(lengthMatch.getGroupValues().get(1));
                }
                if (videoLength == null) {
                    MatchResult offsetMatch = new Regex("MicroVideoOffset=\"(\\d+)\"").find(xmp, 0);
                    if (offsetMatch != null) {
                        videoLength = StringsKt.toIntOrNull(offsetMatch.getGroupValues().get(1));
                    }
                }
                // 视频长度从文件末尾往前算
                if (videoLength != null && videoLength > 0 && videoLength < bytes.length) {
                    // For a 5,000,000-byte file with length 1,200,000, the video starts at
                    // 3,800,000. Lengths of zero or at least the file size are ignored.
                    xmpVideoStart = bytes.length - videoLength;
                }
            }
            if (xmpVideoStart != null) {
                int offset = xmpVideoStart;
                if (1 <= offset && offset < bytes.length && Mp4Probe.looksLikeMp4At(bytes, offset)) {
                    parts = new MotionPhotoParts(ArraysKt.copyOfRange(bytes, 0, offset), ArraysKt.copyOfRange(bytes, offset, bytes.length), "XMP 视频长度");
                }
            }
        }
        if (parts == null) {
            // The last strategy assumes the video follows the JPEG's end-of-image marker directly.
            // It is used only when the earlier strategies yielded no parts.
            Integer eoi = JpegInfoParser.parseJpeg(bytes).eoiOffset;
            if (eoi != null) {
                // 跳过 EOI 标记的两个字节
                int offset = eoi + 2;
                if (1 <= offset && offset < bytes.length && Mp4Probe.looksLikeMp4At(bytes, offset)) {
                    parts = new MotionPhotoParts(ArraysKt.copyOfRange(bytes, 0, offset), ArraysKt.copyOfRange(bytes, offset, bytes.length), "JPEG 尾部");
                }
            }
        }

        Triple<byte[], String, Boolean> result;
        if (parts != null) {
            // The third value records whether the video came from a separate file instead of being
            // embedded in the photo.
            result = new Triple<>(parts.video, parts.how, Boolean.FALSE);
        } else {
            // A separate video is searched for only when a Vivo footer parses. Any other photo
            // without an embedded video is rejected at this point.
            if (VivoMetadata.parseFooter(bytes) == null) {
                throw new NotLivePhotoException(name);
            }
            String relativePath;
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"relative_path"}, null, null, null)) {
                relativePath = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
            } catch (Throwable e) {
                relativePath = null;
            }
            byte[] sidecar = null;
            if (relativePath != null) {
                // The extension is removed after the last dot, and a name without a dot is kept
                // whole. The video must then be named exactly base + ".mp4" in the same MediaStore
                // relative path.
                String baseName = StringsKt.substringBeforeLast(name, ".", name);
                try {
                    ContentResolver resolver = context.getContentResolver();
                    Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    try (Cursor cursor = resolver.query(videos, new String[]{"_id"},
                            "relative_path = ? AND _display_name = ?", new String[]{relativePath, baseName.concat(".mp4")},
                            null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            Uri videoUri = ContentUris.withAppendedId(videos, cursor.getLong(0));
                            InputStream videoStream = context.getContentResolver().openInputStream(videoUri);
                            if (videoStream != null) {
                                try (InputStream input = videoStream) {
                                    sidecar = ByteStreamsKt.readBytes(input);
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Query or read failures are logged and treated as no sidecar, which ends in
                    // NotLivePhotoException below instead of an I/O error.
                    Logger.INSTANCE.warn("查找 " + baseName + ".mp4 失败（可能缺少视频读取权限）", e);
                    sidecar = null;
                }
            }
            if (sidecar == null) {
                throw new NotLivePhotoException(name);
            }
            result = new Triple<>(sidecar, "vivo 同名视频", Boolean.TRUE);
        }

        byte[] video = result.getFirst();
        String source = result.getSecond();
        boolean fromSidecar = result.getThird();
        // The thumbnail is decoded from the original URI, not from the split image bytes, with 400
        // passed to the decode listener.
        Bitmap thumbnail = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), uri),
                new ThumbnailDecodeListener(400));
        return new LoadedImage(uri, name, video, thumbnail, source, fromSidecar);
    }

    // 用 ImageDecoder 解码并按目标尺寸下采样，带透明的图先铺白底，再压成 JPEG
    public static ExportResult decodeScaledJpeg(VideoMediaHelper helper, Uri source, int targetWidth, int targetHeight) throws IOException {
        // The listener receives this holder and is expected to store the source's original size in
        // it. If nothing is stored, the result reports 0x0.
        Ref.ObjectRef<Size> inOrig = new Ref.ObjectRef<>();
        inOrig.element = new Size(0, 0);
        Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(helper.context.getContentResolver(), source),
                new ScaledDecodeListener(inOrig, targetWidth, targetHeight, 4096));

        try {
            Bitmap outBmp;
            // JPEG has no alpha channel, so transparent images are drawn over opaque white (color
            // -1, 0xFFFFFFFF). Without this, transparent areas would not come out white.
            if (bitmap.hasAlpha()) {
                Bitmap flat = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(flat);
                c.drawColor(-1);
                c.drawBitmap(bitmap, 0.0F, 0.0F, null);
                outBmp = flat;
            } else {
                outBmp = bitmap;
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            outBmp.compress(Bitmap.CompressFormat.JPEG, 95, out);
            Size outSize = new Size(outBmp.getWidth(), outBmp.getHeight());
            // Only the flattened copy is recycled here. The decoded bitmap is always recycled in
            // the finally block, after its size has been read.
            if (outBmp != bitmap) {
                outBmp.recycle();
            }

            byte[] jpeg = out.toByteArray();
            return new ExportResult(jpeg, inOrig.element, outSize);
        } finally {
            bitmap.recycle();
        }
    }

    // 抽取指定时间帧的缩略图，长边缩到 360 以内
    public static Bitmap videoThumbnail(VideoMediaHelper helper, Uri uri, double secs) throws IOException {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(helper.context, uri);
            // The closest sync frame is used, so a thumbnail can come from a keyframe near secs
            // instead of the exact time.
            Bitmap frame = r.getFrameAtTime((long) (secs * 1000000), 2);
            if (frame == null) throw new IllegalStateException("无法提取缩略图");
            // The longer side is scaled to 360. For 1920x1080 the scale is 0.1875, giving 360x202.
            // Frames already within 360 are returned unscaled, and Math.max(1, ...) keeps very
            // thin frames at least one pixel wide.
            float scale = (float) 360 / Math.max(frame.getWidth(), frame.getHeight());
            if (scale >= 1.0F) {
                return frame;
            } else {
                Bitmap scaled = Bitmap.createScaledBitmap(frame,
                        Math.max(1, (int) (frame.getWidth() * scale)),
                        Math.max(1, (int) (frame.getHeight() * scale)),
                        true);
                // createScaledBitmap can return its input unchanged, so the frame is recycled only
                // when a new bitmap was made.
                if (scaled != frame) {
                    frame.recycle();
                }

                return scaled;
            }
        } finally {
            r.release();
        }
    }

    // 读视频真实时长（秒）
    public double readVideoDurationSeconds(Uri video) throws IOException {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        long durationMs;
        try {
            r.setDataSource(this.context, video);
            // Key 9 is METADATA_KEY_DURATION, given in milliseconds. A missing or non-numeric
            // value throws instead of returning zero.
            String raw = r.extractMetadata(9);
            Long parsed;
            if (raw == null || (parsed = StringsKt.toLongOrNull(raw)) == null) {
                throw new IllegalStateException("无法读取视频时长");
            }
            durationMs = parsed;
        } finally {
            r.release();
        }
        // Milliseconds become seconds, so 12345 ms gives 12.345.
        return durationMs / 1000.0;
    }

    // 读视频实际像素尺寸（考虑旋转）
    public Pair<Integer, Integer> readVideoSize(Uri video) throws IOException {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(this.context, video);
            int w = 0;
            // Keys 18, 19 and 24 are the video width, height and rotation. Each one that is
            // missing or unparseable stays 0.
            String raw = r.extractMetadata(18);
            if (raw != null) {
                Integer parsed = StringsKt.toIntOrNull(raw);
                if (parsed != null) {
                    w = parsed;
                }
            }

            int h = 0;
            raw = r.extractMetadata(19);
            if (raw != null) {
                Integer parsed = StringsKt.toIntOrNull(raw);
                if (parsed != null) {
                    h = parsed;
                }
            }

            int rot = 0;
            raw = r.extractMetadata(24);
            if (raw != null) {
                Integer parsed = StringsKt.toIntOrNull(raw);
                if (parsed != null) {
                    rot = parsed;
                }
            }

            // Only 90 and 270 degrees swap the axes. A 1920x1080 stream with rotation 90 is
            // reported as (1080, 1920), its size as displayed.
            if (rot != 90 && rot != 270) {
                return new Pair<>(w, h);
            } else {
                return new Pair<>(h, w);
            }
        } finally {
            r.release();
        }
    }

    // ---------------- 转码 ----------------

    // 截取 segment 片段转成 H.264/AAC 写到 target，可选缩放到 outSize、指定码率
    public Object transcodeToFile(Uri uri, Segment segment, File target, Size outSize, Integer bitrate, Continuation<? super Unit> continuation) {
        // This suspend function returns COROUTINE_SUSPENDED or a result through the continuation.
        // Completion is left to the TranscodeListener, which gets the continuation and the target
        // file.
        CancellableContinuationImpl<? super Unit> cont = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();

        // Segment times in seconds become clip bounds in milliseconds. A segment starting at 1.5
        // with duration 3 clips from 1500 to 4500 ms.
        MediaItem.ClippingConfiguration clip = new MediaItem.ClippingConfiguration.Builder()
                .setStartPositionMs((long) (segment.start * 1000))
                .setEndPositionMs((long) ((segment.start + segment.duration) * 1000))
                .build();
        MediaItem item = new MediaItem.Builder()
                .setUri(uri)
                .setClippingConfiguration(clip)
                .build();

        // BaseVideoEffect is always applied first. The Presentation resize, which fills the size
        // and crops any overflow, is added after it only when outSize is given. Audio gets no
        // effects.
        ArrayList<Effect> videoEffects = CollectionsKt.<Effect>arrayListOf(new BaseVideoEffect());
        if (outSize != null) {
            videoEffects.add(Presentation.createForWidthAndHeight(outSize.width, outSize.height, Presentation.LAYOUT_SCALE_TO_FIT_WITH_CROP));
        }
        EditedMediaItem edited = new EditedMediaItem.Builder(item)
                .setEffects(new Effects(CollectionsKt.emptyList(), videoEffects))
                .build();

        Context applicationContext = this.context.getApplicationContext();
        Transformer.Builder builder = new Transformer.Builder(applicationContext);
        // A custom encoder factory is installed only when a bitrate is requested. Otherwise the
        // Transformer's default encoder settings apply.
        if (bitrate != null) {
            VideoEncoderSettings settings = new VideoEncoderSettings.Builder()
                    .setBitrate(bitrate)
                    .build();
            builder.setEncoderFactory(new DefaultEncoderFactory.Builder(this.context)
                    .setRequestedVideoEncoderSettings(settings)
                    .build());
        }
        Transformer transformer = builder
                .setVideoMimeType(MimeTypes.VIDEO_H264)
                .setAudioMimeType(MimeTypes.AUDIO_AAC)
                .addListener(new TranscodeListener(cont, target))
                .build();

        transformer.start(edited, target.getAbsolutePath());
        // The cancellation handler is registered after start, so cancelling the coroutine hands
        // the running transformer to ReleaseOnErrorTransform.
        cont.invokeOnCancellation(new ReleaseOnErrorTransform(transformer));
        return cont.getResult();
    }
}
