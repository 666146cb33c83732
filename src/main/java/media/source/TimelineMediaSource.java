/*
 * Wraps one child MediaSource and stands in for its timeline until the child reports a real one. A
 * period created before then is held as pendingPeriod and starts the child's preparation.
 * refreshTimeline later places that period in the real timeline and gives it the real period uid.
 * The PlaceholderTimeline in timeline keeps a placeholder window and period uid, which
 * createPeriod, refreshTimeline and adjustPeriodId translate to and from the real uid.
 */
package media.source;

import android.util.Pair;
import common.MediaItem;
import common.Period;
import common.Timeline;
import common.Window;
import player.ForwardingTimeline;
import upstream.Allocator;
import util.Assertions;

public final class TimelineMediaSource extends BaseMediaSource {
    public final boolean allowDirectPrepare;
    public final Window window;
    public final Period period;
    public PlaceholderTimeline timeline;

    /**
     * Stays set once any timeline, initial or refreshed, has been seen, even across reset, so
     * placeholders from the first timeline are kept on later refreshes.
     */
    public boolean hasTimeline;
    /**
     * True once refreshTimeline has run since the last reset; before that, new periods are held as
     * pending.
     */
    public boolean timelineReady;
    public boolean isPreparing;
    /**
     * The period created before the timeline was ready; a second early createPeriod replaces it.
     */
    public SourcePeriod pendingPeriod;

    public TimelineMediaSource(MediaSource mediaSource, boolean allowDirectPrepare) {
        super(mediaSource);
        this.allowDirectPrepare = allowDirectPrepare && mediaSource.isSingleWindow();
        window = new Window();
        period = new Period();
        Timeline initialTimeline = mediaSource.getInitialTimeline();
        if (initialTimeline != null) {
            timeline = new PlaceholderTimeline(initialTimeline, null, null);
            hasTimeline = true;
        } else {
            MediaItem mediaItem = mediaSource.getMediaItem();
            timeline =
                    new PlaceholderTimeline(new SingleItemTimeline(mediaItem), Window.PLACEHOLDER, PlaceholderTimeline.PLACEHOLDER_UID);
        }
    }

    /**
     * Needs a non-null pendingPeriod, and both callers check first. Returns false when the pending
     * uid is not in the current timeline; otherwise it stores the position as the period's start
     * override, clamped to just before the end. With a duration of 5,000,000 and a position of
     * 5,000,000, the override is 4,999,999.
     */
    public final boolean updatePeriodPosition(long positionUs) {
        SourcePeriod pendingPeriod = this.pendingPeriod;
        int index = timeline.getIndexOfPeriod(pendingPeriod.id.periodUid);
        if (index == -1) {
            return false;
        }

        timeline.getPeriod(index, period, false);
        long durationUs = period.durationUs;
        if (durationUs != -9223372036854775807L && positionUs >= durationUs) {
            // Keep the position inside the period when it reaches or passes its end.
            positionUs = Math.max(0, durationUs - 1);
        }
        pendingPeriod.startPositionOverrideUs = positionUs;
        return true;
    }

    @Override
    public final SourcePeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        SourcePeriod sourcePeriod = new SourcePeriod(id, allocator, startPositionUs);
        Assertions.checkState(sourcePeriod.source == null);
        final MediaSource mediaPeriodSource = this.mediaSource;
        sourcePeriod.source = mediaPeriodSource;

        if (timelineReady) {
            Object periodUid = id.periodUid;
            // A period asked for under the placeholder uid is given the real uid once one is
            // known.
            if (this.timeline.periodUid != null
                    && periodUid.equals(PlaceholderTimeline.PLACEHOLDER_UID)) {
                periodUid = this.timeline.periodUid;
            }
            sourcePeriod.setPeriodId(id.withPeriodUid(periodUid));
        } else {
            pendingPeriod = sourcePeriod;
            // isPreparing makes sure the child is prepared only once, even when several periods
            // arrive before its timeline does.
            if (!isPreparing) {
                isPreparing = true;
                prepareChildSource(/* id= */ null, mediaPeriodSource);
            }
        }
        return sourcePeriod;
    }

    @Override
    public final void maybeThrowPrepareError() {
        // Nothing to do.
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        SourcePeriod sourcePeriod = (SourcePeriod) mediaPeriod;
        // Only a SourcePeriod that holds a child period passes it back to the child source for
        // release.
        if (sourcePeriod.mediaPeriod != null) {
            final MediaSource mediaSource = sourcePeriod.source;
            mediaSource.releasePeriod(sourcePeriod.mediaPeriod);
        }
        if (mediaPeriod == pendingPeriod) {
            pendingPeriod = null;
        }
    }

    @Override
    public final void resetSourceState() {
        // Both flags are cleared before the base reset, so the next createPeriod holds its period
        // as pending and prepares the child again.
        timelineReady = false;
        isPreparing = false;
        super.resetSourceState();
    }

    @Override
    public final void prepareSourceInternal(MediaItem mediaItem) {
        // An existing timeline is kept but wrapped in a ForwardingTimeline carrying the new media
        // item, with the same placeholders; without one, a single-item placeholder is built from
        // the item.
        if (hasTimeline) {
            Timeline timeline = this.timeline.timeline;
            timeline = new ForwardingTimeline(timeline, mediaItem);
            this.timeline = new PlaceholderTimeline(timeline, this.timeline.windowPlaceholder, this.timeline.periodUid);
        } else {
            this.timeline =
                    new PlaceholderTimeline(
                            new SingleItemTimeline(mediaItem),
                            Window.PLACEHOLDER,
                            PlaceholderTimeline.PLACEHOLDER_UID);
        }
        mediaSource.prepareSourceInternal(mediaItem);
    }

    @Override
    public final MediaPeriodId adjustPeriodId(MediaPeriodId id) {
        Object periodUid = id.periodUid;
        // The reverse of the mapping in createPeriod: the real period uid is turned back into the
        // placeholder uid, and any other uid passes through.
        if (timeline.periodUid != null && timeline.periodUid.equals(periodUid)) {
            periodUid = PlaceholderTimeline.PLACEHOLDER_UID;
        }
        return id.withPeriodUid(periodUid);
    }

    @Override
    public final void refreshTimeline(Timeline newTimeline) {
        PlaceholderTimeline placeholderTimeline;
        MediaPeriodId mediaPeriodId = null;

        // Once ready, only the inner timeline changes: placeholders stay, and the pending period's
        // stored start is clamped again against the new duration.
        if (timelineReady) {
            placeholderTimeline = new PlaceholderTimeline(newTimeline, timeline.windowPlaceholder, timeline.periodUid);
            timeline = placeholderTimeline;
            if (pendingPeriod != null) {
                final long periodStartUs = pendingPeriod.startPositionOverrideUs;
                updatePeriodPosition(periodStartUs);
            }
            mediaPeriodId = null;
        } else if (newTimeline.isEmpty()) {
            if (hasTimeline) {
                placeholderTimeline = new PlaceholderTimeline(newTimeline, timeline.windowPlaceholder, timeline.periodUid);
                timeline = placeholderTimeline;
            } else {
                Object timelineMediaId = Window.PLACEHOLDER;
                Object periodUid = PlaceholderTimeline.PLACEHOLDER_UID;
                timeline = new PlaceholderTimeline(newTimeline, timelineMediaId, periodUid);
            }
        } else {
            Window window = this.window;
            // The new window's default position and uid are copied to locals because the shared
            // window is refilled from the old timeline below.
            newTimeline.getWindow(0, window);

            long windowDefaultStartPositionUs = window.defaultPositionUs;
            Object newWindowUid = window.uid;
            SourcePeriod oldPendingPeriod = this.pendingPeriod;
            long defaultPositionProjectionUs;
            if (oldPendingPeriod != null) {
                PlaceholderTimeline oldTimeline = timeline;
                final Object oldPeriodUid = oldPendingPeriod.id.periodUid;
                final Period oldPeriod = this.period;
                oldTimeline.getPeriodByUid(oldPeriodUid, oldPeriod);
                long oldPeriodPositionInWindowUs =
                        oldPeriod.positionInWindowUs + oldPendingPeriod.startPositionUs;

                timeline.getWindow(0, window, 0L);
                // A pending period that started at the old window's default position follows the
                // new default, and any other start is carried over as an explicit position. With
                // an old default of 0 and a start of 0, a new default of 2,000,000 is used; a
                // start of 1,500,000 stays 1,500,000.
                if (oldPeriodPositionInWindowUs == window.defaultPositionUs) {
                    defaultPositionProjectionUs = windowDefaultStartPositionUs;
                } else {
                    defaultPositionProjectionUs = oldPeriodPositionInWindowUs;
                }
            } else {
                defaultPositionProjectionUs = windowDefaultStartPositionUs;
            }

            Pair periodPosition =
                    newTimeline.getPeriodPositionUs(
                            this.window,
                            period,
                            /* windowIndex= */ 0,
                            defaultPositionProjectionUs);

            Object newPeriodUid = periodPosition.first;
            long periodPositionUs = (Long) periodPosition.second;

            // Placeholder uids from an earlier timeline win; only a first timeline supplies its
            // own window and period uids.
            if (hasTimeline) {
                timeline = new PlaceholderTimeline(newTimeline, timeline.windowPlaceholder, timeline.periodUid);
            } else {
                timeline = new PlaceholderTimeline(newTimeline, newWindowUid, newPeriodUid);
            }
            SourcePeriod currentPendingPeriod = this.pendingPeriod;
            // The id changes only when the pending uid is found in the new timeline.
            if (currentPendingPeriod != null && updatePeriodPosition(periodPositionUs)) {
                MediaPeriodId pendingMediaPeriodId = currentPendingPeriod.id;
                Object periodUid = pendingMediaPeriodId.periodUid;
                if (timeline.periodUid != null
                        && periodUid.equals(PlaceholderTimeline.PLACEHOLDER_UID)) {
                    periodUid = timeline.periodUid;
                }
                mediaPeriodId = pendingMediaPeriodId.withPeriodUid(periodUid);
            }
        }

        hasTimeline = true;
        timelineReady = true;
        refreshSourceInfo(timeline);
        if (mediaPeriodId != null) {
            // The pending period gets its id only after refreshSourceInfo has been called with the
            // new timeline.
            pendingPeriod.setPeriodId(mediaPeriodId);
        }
    }

    @Override
    public final void maybePrepareChildSource() {
        // With direct preparation the child is not prepared here, and preparation waits for
        // createPeriod; otherwise it starts now, and isPreparing stops createPeriod from starting
        // it a second time.
        if (allowDirectPrepare) {
            return;
        }
        isPreparing = true;
        final MediaSource mediaPeriodSource = this.mediaSource;
        prepareChildSource(/* id= */ null, mediaPeriodSource);
    }

}
