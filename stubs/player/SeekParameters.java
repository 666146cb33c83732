// Stand-in for the shrunk media3 SeekParameters that the media/source fragments name.
package player;

public final class SeekParameters {
}
