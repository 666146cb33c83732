// Stand-in for the shrunk media3 TrackSelection that the media/source fragments name.
package selection;

public interface TrackSelection {
}
