// Stand-in for the shrunk media3 TrackGroupArray that the media/source fragments name.
package media.source;

public final class TrackGroups {
}
