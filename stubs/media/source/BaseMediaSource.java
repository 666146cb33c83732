// Stand-in for the shrunk media3 WrappingMediaSource that TimelineMediaSource extends: one child
// source and the hooks its subclass fills in (a published timeline goes nowhere).
package media.source;

import common.MediaItem;
import common.Timeline;

public abstract class BaseMediaSource implements MediaSource {
    protected final MediaSource mediaSource;

    protected BaseMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaSource.getMediaItem();
    }

    public void resetSourceState() {
    }

    protected final void prepareChildSource(Object id, MediaSource child) {
        child.prepareSourceInternal(child.getMediaItem());
    }

    protected final void refreshSourceInfo(Timeline timeline) {
    }

    public abstract MediaPeriodId adjustPeriodId(MediaPeriodId id);

    public abstract void refreshTimeline(Timeline newTimeline);

    public abstract void maybePrepareChildSource();
}
