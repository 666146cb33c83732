// Stand-in for the shrunk media3 Timeline that the media/source fragments call: windows and
// periods by index, and the lookups built on them.
package common;

import android.util.Pair;

public abstract class Timeline {
    public abstract int getWindowCount();

    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public final Window getWindow(int windowIndex, Window window) {
        return getWindow(windowIndex, window, 0);
    }

    public final Period getPeriodByUid(Object uid, Period period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    /** The period holding the window position, and the position within that period. */
    public final Pair<Object, Long> getPeriodPositionUs(Window window, Period period, int windowIndex, long windowPositionUs) {
        getWindow(windowIndex, window, 0);
        int periodIndex = window.firstPeriodIndex;
        getPeriod(periodIndex, period, true);
        return Pair.create(period.uid, windowPositionUs - period.positionInWindowUs);
    }
}
