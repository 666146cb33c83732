/*
 * Takes a thumbnail at each segment's start from its clip's video and stores it in the view
 * model's pickedImages under SliceKey(clip position, segment position). The view model's screen is
 * checked before every segment. As soon as the screen is neither the preview nor the cover page,
 * the loop stops, and thumbnails already stored stay in place. invoke discards invokeSuspend's
 * value and returns Unit.
 */
package app.cover;

import app.diagnostic.VideoMediaHelper;
import app.diagnostics.DiagnosticsUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import internal.CoroutineBase;
import kotlin.Unit;
import media.metadata.Segment;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;

public final class ThumbnailPrefetcher extends CoroutineBase implements Function2<Object, Object, Object> {
    public final ArrayList<List<Segment>> segmentLists;
    public final CoverViewModel viewModel;

    public ThumbnailPrefetcher(ArrayList<List<Segment>> arrayList, CoverViewModel coverViewModel, Continuation continuation) {
        super(2, continuation);
        this.segmentLists = arrayList;
        this.viewModel = coverViewModel;
    }

    /**
     * Fills pickedImages for every segment of every clip, keyed by clip and segment index. Index
     * i in segmentLists must be the clip at index i in getClips().
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        DiagnosticsUtils.throwUnchecked(obj);
        int clipIndex = 0;
        for (List<Segment> segments : this.segmentLists) {
            // Positions count from zero and advance even past a failed thumbnail, so each key
            // names that segment's own slot.
            int nextClipIndex = clipIndex + 1;
            if (clipIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int segmentIndex = 0;
            for (Object item : segments) {
                int nextSegmentIndex = segmentIndex + 1;
                if (segmentIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Segment segment = (Segment) item;
                CoverViewModel coverViewModel = this.viewModel;
                // 只在预览页或封面页时预取，离开就停止
                if (!((ConvertState) coverViewModel.screen.getValue() instanceof Previewing)
                        && !((ConvertState) coverViewModel.screen.getValue() instanceof AssigningCovers)) {
                    // Returning here ends the whole prefetch, not just this clip; segments not yet
                    // reached get no entry.
                    return Unit.INSTANCE;
                }
                // The clip lookup is inside the try, so a segment list with no matching clip skips
                // only that entry, just as a failed thumbnail read does.
                try {
                    coverViewModel.pickedImages.put(
                            new SliceKey(clipIndex, segmentIndex),
                            VideoMediaHelper.videoThumbnail(
                                    coverViewModel.mediaProbe,
                                    ((ImportedVideo) coverViewModel.getClips().get(clipIndex)).uri,
                                    segment.start));
                } catch (Exception e) {
                    // 单个缩略图失败时忽略
                }
                segmentIndex = nextSegmentIndex;
            }
            clipIndex = nextClipIndex;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope scopeHandle = (CoroutineScope) scope;
        ThumbnailPrefetcher prefetcher = (ThumbnailPrefetcher) create((Continuation) continuation, scopeHandle);
        kotlin.Unit unit = Unit.INSTANCE;
        // The result is dropped, so callers get Unit whether or not the loop stopped early.
        prefetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ThumbnailPrefetcher(this.segmentLists, this.viewModel, continuation);
    }
}
