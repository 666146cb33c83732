// Stand-in for the shrunk media3 placeholder timeline of one media item: one window and one
// period of unknown duration, under the placeholder uids.
package media.source;

import common.MediaItem;
import common.Period;
import common.Timeline;
import common.Window;

public final class SingleItemTimeline extends Timeline {
    public SingleItemTimeline(MediaItem mediaItem) {
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        window.uid = Window.PLACEHOLDER;
        window.defaultPositionUs = 0;
        window.firstPeriodIndex = 0;
        return window;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        period.uid = setIds ? PlaceholderTimeline.PLACEHOLDER_UID : null;
        period.durationUs = -9223372036854775807L;
        period.positionInWindowUs = 0;
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return PlaceholderTimeline.PLACEHOLDER_UID.equals(uid) ? 0 : -1;
    }
}
