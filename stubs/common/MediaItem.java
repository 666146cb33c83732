// Stand-in for the shrunk media3 MediaItem that the media/source fragments name
// (package common); they only pass it along.
package common;

public final class MediaItem {
}
