// Stand-in for the shrunk media3 MaskingTimeline that TimelineMediaSource builds: the wrapped
// timeline, with its real window and period uids shown as the placeholder ones.
package media.source;

import common.Period;
import common.Timeline;
import common.Window;
import java.util.Objects;

public final class PlaceholderTimeline extends Timeline {
    public static final Object PLACEHOLDER_UID = new Object();

    public final Timeline timeline;
    public final Object windowPlaceholder;
    public final Object periodUid;

    public PlaceholderTimeline(Timeline timeline, Object windowPlaceholder, Object periodUid) {
        this.timeline = timeline;
        this.windowPlaceholder = windowPlaceholder;
        this.periodUid = periodUid;
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        if (Objects.equals(window.uid, windowPlaceholder)) {
            window.uid = Window.PLACEHOLDER;
        }
        return window;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        if (setIds && Objects.equals(period.uid, periodUid)) {
            period.uid = PLACEHOLDER_UID;
        }
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(PLACEHOLDER_UID.equals(uid) && periodUid != null ? periodUid : uid);
    }
}
