// Stand-in for the shrunk media3 MediaSource that the media/source fragments call and implement.
package media.source;

import common.MediaItem;
import common.Timeline;
import upstream.Allocator;

public interface MediaSource {
    MediaItem getMediaItem();

    default boolean isSingleWindow() {
        return true;
    }

    default Timeline getInitialTimeline() {
        return null;
    }

    void prepareSourceInternal(MediaItem mediaItem);

    MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs);

    void releasePeriod(MediaPeriod mediaPeriod);

    void maybeThrowPrepareError();
}
