// Stand-in for the shrunk media3 DrmSessionManager that the media/source fragments name.
package drm;

public interface DrmSessionManager {
}
