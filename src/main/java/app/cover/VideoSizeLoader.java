/*
 * Builds VideoOptions for the clip at clipIndex from its encoded size, as read by the view model's
 * mediaProbe, and from the crop34 flag. A failed read is treated as 0x0. It derives a ratio size
 * from DiagnosticsUtils.computeScaledSize and a cal34size, which is the rotated or plain size
 * capped at 2160 on its short side. It also derives a bitrate scaled from the target area.
 */
package app.cover;

import android.net.Uri;
import app.diagnostics.DiagnosticsUtils;
import kotlin.coroutines.Continuation;
import exif.ExifWriter;
import kotlin.jvm.functions.Function2;
import internal.CoroutineBase;
import kotlin.Pair;
import kotlin.Unit;
import app.logging.Logger;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import media.metadata.Size;
import kotlinx.coroutines.CoroutineScope;

public final class VideoSizeLoader extends CoroutineBase implements Function2<Object, Object, Object> {
    public final CoverViewModel viewModel;
    public final int clipIndex;

    public VideoSizeLoader(CoverViewModel coverViewModel, int clipIndex, Continuation continuation) {
        super(2, continuation);
        this.viewModel = coverViewModel;
        this.clipIndex = clipIndex;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope scopeHandle = (CoroutineScope) scope;
        return ((VideoSizeLoader) create((Continuation) continuation, scopeHandle)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new VideoSizeLoader(this.viewModel, this.clipIndex, continuation);
    }

    /**
     * Reads the clip's size and derives the options. A failed read becomes 0x0, which makes
     * cal34size and videoBitrate null.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        DiagnosticsUtils.throwUnchecked(obj);
        CoverViewModel coverViewModel = this.viewModel;
        Uri uri = ((ImportedVideo) coverViewModel.getClips().get(this.clipIndex)).uri;
        Pair<Integer, Integer> profile;
        try {
            profile = coverViewModel.mediaProbe.readVideoSize(uri);
        } catch (Exception e) {
            Logger.INSTANCE.warn("读取视频尺寸失败", e);
            profile = new Pair<>(0, 0);
        }
        int videoWidth = ((Number) profile.getFirst()).intValue();
        int videoHeight = ((Number) profile.getSecond()).intValue();
        Size dstRatioSize = DiagnosticsUtils.computeScaledSize(
                videoWidth,
                videoHeight,
                (Boolean) coverViewModel.crop34.getValue());
        boolean crop34 = (Boolean) coverViewModel.crop34.getValue();
        Integer videoBitrate = null;
        Size cal34size;
        // With no usable size, cal34size stays null and the cap below is skipped.
        if (videoWidth <= 0 || videoHeight <= 0) {
            cal34size = null;
        } else {
            if (crop34) {
                cal34size = ExifWriter.rotatedSize(videoWidth, videoHeight);
            } else {
                cal34size = new Size(videoWidth, videoHeight);
            }
            int width = cal34size.width;
            int height = cal34size.height;
            int min = Math.min(width, height);
            // The short side is cut to 2160 and both sides are scaled by the same factor, then
            // rounded and made even by halving and doubling. For 3024x4032 the factor is 0.714...,
            // giving 2160x2880, and a rounded 2161 would become 2160. A 3840x2160 size is left as
            // it is.
            if (min > 2160) {
                double d = 2160.0d / min;
                cal34size = new Size(
                        (MathKt.roundToInt((double) width * d) / 2) * 2,
                        (MathKt.roundToInt((double) height * d) / 2) * 2);
            }
        }
        // The bitrate is based on the ratio size, or on the raw clip size when there is none, and
        // not on cal34size.
        Size targetSize = dstRatioSize == null ? new Size(videoWidth, videoHeight) : dstRatioSize;
        if (targetSize.width <= 0 || targetSize.height <= 0) {
            targetSize = null;
        }
        if (targetSize != null) {
            // Six times the pixel area, computed in long and kept between 4,000,000 and
            // 16,000,000: 1920x1080 gives 12,441,600, 640x480 rises to 4,000,000, and 3840x2160 is
            // cut to 16,000,000.
            videoBitrate = Integer.valueOf((int) RangesKt.coerceIn(
                    ((long) targetSize.width) * ((long) targetSize.height) * 6,
                    4000000L,
                    16000000L));
        }
        // The last argument repeats the fallback used for targetSize but without the positive-size
        // check, so it can be 0x0.
        return new VideoOptions(
                dstRatioSize,
                cal34size,
                videoBitrate,
                dstRatioSize == null ? new Size(videoWidth, videoHeight) : dstRatioSize);
    }
}
