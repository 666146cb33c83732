// Stand-in for the shrunk media3 Timeline.Period that the media/source fragments read.
package common;

public final class Period {
    public Object uid;
    public long durationUs = -9223372036854775807L;
    public long positionInWindowUs;
}
