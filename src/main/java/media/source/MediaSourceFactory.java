/*
 * Creates a media source per item; the preload and DRM settings do nothing unless overridden.
 */
package media.source;

import common.MediaItem;
import drm.DrmSessionManager;

public interface MediaSourceFactory {

    MediaSource createMediaSource(MediaItem item);

    default void setCanPreload(boolean canPreload) {
    }

    default void setDrmSessionManager(DrmSessionManager sessionManager) {}
}
