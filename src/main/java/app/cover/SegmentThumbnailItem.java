/*
 * Renders one cover preview inside a lazy list of segments for the video at position index. e
 * casts its receiver, item index, composer and flags, then builds a SliceKey from index and the
 * item index. It turns the segment's start and end into a time-range label. It passes two bitmaps,
 * a clickable modifier and a nested card lambda to CoverPreview. The click action is remembered in
 * the composer and rebuilt only when onSegmentClick or the key changes.
 */
package app.cover;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentThumbnailItem implements J2.g_2 {
    public final R.w_2 bitmapCache;
    public final Set expandedItems;
    public final int index;
    public final J2.c_2 onSegmentClick;
    public final List segments;
    public final J2.c_2 thumbnailLoader;

    /**
     * Items are read from segments by item index, so every index the list asks for must be below
     * segments.size() or get throws.
     */
    public SegmentThumbnailItem(int index, List segments, R.w_2 bitmapCache, J2.c_2 thumbnailLoader, J2.c_2 onSegmentClick, Set expandedItems) {
        this.index = index;
        this.segments = segments;
        this.bitmapCache = bitmapCache;
        this.thumbnailLoader = thumbnailLoader;
        this.onSegmentClick = onSegmentClick;
        this.expandedItems = expandedItems;
    }

    @Override
    public final Object e(Object receiver, Comparable itemIndexArg, Object composerArg, Object changedArg) {
        t.k_2 itemScope = (t.k_2) receiver;
        int itemIndex = ((Number) itemIndexArg).intValue();
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // When the caller did not report the index as stable, compare it against the slot table
        if ((((changed & 48) == 0 ? changed | (composer.d(itemIndex) ? 32 : 16) : changed) & 145) != 144 || !composer.A()) {
            SliceKey coverKey = new SliceKey(this.index, itemIndex);
            media.metadata.Segment segment = (media.metadata.Segment) this.segments.get(itemIndex);
            String startText = app.diagnostics.DiagnosticsUtils.formatDuration(segment.start);
            // The end is start plus duration. For example, a segment with start 5000 and duration
            // 3000 puts 5000 and 8000 into the label.
            String endText = app.diagnostics.DiagnosticsUtils.formatDuration(segment.start + segment.duration);
            String label = startText + " - " + endText;
            // The cached bitmap and the loader result are both fetched with the same key and
            // passed to CoverPreview as separate arguments.
            Bitmap bitmap = (Bitmap) this.bitmapCache.get(coverKey);
            Bitmap thumbnail = (Bitmap) this.thumbnailLoader.c(coverKey);
            T.l_2 modifier = T.l_2.a;
            composer.T(-973300114);
            J2.c_2 onClick = this.onSegmentClick;
            // Uses | rather than || so composer.f runs for both values on every pass, even when
            // the first already reports a change.
            boolean inputsChanged = composer.f(onClick) | composer.f(coverKey);
            Object clickAction = composer.J();
            // The stored action is reused unless an input changed or the value read equals
            // H.l_2.a; a new action is then built and stored with composer.d0.
            if (inputsChanged || clickAction == H.l_2.a) {
                clickAction = new app.analysis.CrashLogCleaner(onClick, 3, coverKey);
                composer.d0(clickAction);
            }
            J2.a_2 onItemClick = (J2.a_2) clickAction;
            // Ends the group opened by composer.T above; the two calls must stay balanced around
            // the remembered action.
            composer.q(false);
            // Flags 196608 and defaults 16 are passed as given. The card content is a CardLambda
            // with variant 1 that shares expandedItems, the key and the same click callback.
            CoverPreviewKt.CoverPreview(label, bitmap, thumbnail, androidx.compose.foundation.a_2.c(modifier, false, null, onItemClick, 7), false, P.f_2.b(-1658344101, new CardLambda(this.expandedItems, coverKey, onClick, 1), composer), composer, 196608, 16);
        } else {
            composer.O();
        }
        return kotlin.Unit.INSTANCE;
    }
}
