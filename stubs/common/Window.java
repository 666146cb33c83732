// Stand-in for the shrunk media3 Timeline.Window that the media/source fragments read.
package common;

public final class Window {
    public static final Object PLACEHOLDER = new Object();

    public Object uid = PLACEHOLDER;
    public long defaultPositionUs;
    public int firstPeriodIndex;
}
