/*
 * Imports videos one at a time. For each uri it logs a one-line metadata summary read with
 * MediaMetadataRetriever, then builds an ImportedVideo from the duration read by the view model's
 * mediaProbe. The ImportedVideos are returned in input order. The two reads are independent: a
 * failed metadata read only changes the logged text, while a failed duration read logs a warning
 * and leaves that uri out. Any throwable escaping the loop, including a checked one from release,
 * is rethrown unchanged through rethrowUnchecked.
 */
package app.cover;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import app.diagnostic.DeviceReport;
import app.diagnostics.DiagnosticsUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import internal.CoroutineBase;
import kotlin.Unit;
import app.logging.Logger;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;

/** 逐个导入视频：记录视频概要信息，无法读取的跳过。 */
public final class VideoInfoLoader extends CoroutineBase implements Function2<Object, Object, Object> {
    public final List<Uri> uris;
    public final CoverViewModel viewModel;

    public VideoInfoLoader(Continuation continuation, List<Uri> list, CoverViewModel coverViewModel) {
        super(2, continuation);
        this.uris = list;
        this.viewModel = coverViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope scopeHandle = (CoroutineScope) scope;
        return ((VideoInfoLoader) create((Continuation) continuation, scopeHandle)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new VideoInfoLoader(continuation, this.uris, this.viewModel);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // MediaMetadataRetriever.release() declares IOException; it is passed on unchecked.
        try {
            DiagnosticsUtils.throwUnchecked(obj);
            ArrayList arrayList = new ArrayList();
            List<Uri> list = this.uris;
            int i = 0;
            for (Object item : list) {
                int position = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Uri uri = (Uri) item;
                Logger logger = Logger.INSTANCE;
                int size = list.size();
                List deviceEntries = DeviceReport.ROM_PROPERTY_KEYS;
                CoverViewModel coverViewModel = this.viewModel;
                Application application = coverViewModel.getApplication();
                String videoInfo;
                // A new retriever is made for each uri and released in the finally block whether
                // or not the reads succeed, so none outlives its iteration.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(application, uri);
                    String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // A duration that is absent or not a whole number yields null here and is
                    // shown as ?.
                    Number durationMs = durationText != null ? StringsKt.toLongOrNull(durationText) : null;
                    String hasAudio = "?";
                    String duration;
                    if (durationMs == null) {
                        duration = "?";
                    } else {
                        // Milliseconds become seconds with one decimal, formatted in the default
                        // locale: 12345 gives 12.3s.
                        duration = String.format("%.1fs", durationMs.longValue() / 1000.0);
                    }
                    String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    if (width == null) {
                        width = "?";
                    }
                    String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    if (height == null) {
                        height = "?";
                    }
                    String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    if (rotation == null) {
                        rotation = "?";
                    }
                    String mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                    if (mimeType == null) {
                        mimeType = "?";
                    }
                    String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                    if (bitrate == null) {
                        bitrate = "?";
                    }
                    String audioText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
                    if (audioText != null) {
                        hasAudio = audioText;
                    }
                    videoInfo = "时长 " + duration + "，编码尺寸 " + width + "x" + height
                            + "，旋转 " + rotation + "，格式 " + mimeType
                            + "，码率 " + bitrate + "，有音轨 " + hasAudio;
                } catch (Exception e) {
                    // On failure the summary gives the exception's class and message instead, and
                    // the loop still goes on to the duration read.
                    videoInfo = "读取视频信息失败：" + e.getClass().getSimpleName() + " " + e.getMessage();
                } finally {
                    retriever.release();
                }
                // position is 1-based; for example, the second of five prints "2/5".
                logger.info("导入视频 " + position + "/" + size + "：" + videoInfo);
                ImportedVideo importedVideo = null;
                try {
                    // Only this read decides whether the uri is imported; catching its exception
                    // keeps one bad video from ending the loop.
                    importedVideo = new ImportedVideo(uri, coverViewModel.mediaProbe.readVideoDurationSeconds(uri));
                } catch (Exception e) {
                    logger.warn("读取视频 " + position + " 失败，跳过", e);
                }
                if (importedVideo != null) {
                    arrayList.add(importedVideo);
                }
                i = position;
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Rethrowing through the generic helper lets a checked throwable leave a method that
            // declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as it is, while T
     * is inferred as RuntimeException at the call, which satisfies the compiler. The method never
     * returns normally; the throw at the call site only gives the compiler a statement that ends
     * that path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
