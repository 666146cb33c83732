package app.cover;

import android.net.Uri;
import app.diagnostics.DiagnosticsUtils;
import kotlin.coroutines.Continuation;
import exif.ExifWriter;
import functions.SuspendFunction2;
import internal.CoroutineBase;
import kotlin.Pair;
import kotlin.Unit;
import app.logging.Logger;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import media.metadata.Size;
import kotlinx.coroutines.CoroutineScope;

public final class VideoSizeLoader extends CoroutineBase implements SuspendFunction2 {
    public final CoverViewModel viewModel;
    public final int clipIndex;

    public VideoSizeLoader(CoverViewModel coverViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = coverViewModel;
        this.clipIndex = i;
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
     * cal34size and num null.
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
            profile = new Pair<>((Integer) 0, (Integer) 0);
        }
        int intValue = ((Number) profile.getFirst()).intValue();
        int intValue2 = ((Number) profile.getSecond()).intValue();
        Size dstRatioSize = DiagnosticsUtils.computeScaledSize(
                intValue,
                intValue2,
                (Boolean) coverViewModel.crop34.getValue());
        boolean booleanValue = (Boolean) coverViewModel.crop34.getValue();
        Integer num = null;
        Size cal34size;
        if (intValue <= 0 || intValue2 <= 0) {
            cal34size = null;
        } else {
            if (booleanValue) {
                cal34size = ExifWriter.rotatedSize(intValue, intValue2);
            } else {
                cal34size = new Size(intValue, intValue2);
            }
            int i = cal34size.width;
            int i2 = cal34size.height;
            int min = Math.min(i, i2);
            // The shorter side is capped at 2160 and both sides are rounded to even numbers.
            // Example: 3000x4000 gives d = 0.72 and then 2160x2880.
            if (min > 2160) {
                double d = 2160.0d / min;
                cal34size = new Size(
                        (MathKt.roundToInt((double) i * d) / 2) * 2,
                        (MathKt.roundToInt((double) i2 * d) / 2) * 2);
            }
        }
        // Falls back to the raw size when computeScaledSize returns null.
        Size targetSize = dstRatioSize == null ? new Size(intValue, intValue2) : dstRatioSize;
        if (targetSize.width <= 0 || targetSize.height <= 0) {
            targetSize = null;
        }
        if (targetSize != null) {
            // Multiplied in long to avoid int overflow, then clamped to 4000000..16000000.
            // Example: 1080x1440 gives 9331200; 720x960 gives 4147200.
            num = Integer.valueOf((int) RangesKt.coerceIn(
                    ((long) targetSize.width) * ((long) targetSize.height) * 6,
                    4000000L,
                    16000000L));
        }
        return new VideoOptions(
                dstRatioSize,
                cal34size,
                num,
                dstRatioSize == null ? new Size(intValue, intValue2) : dstRatioSize);
    }
}
