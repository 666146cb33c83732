package c2;

import android.Manifest;
import android.os.Build;

/** The runtime permissions for reading the camera album's photos and their companion videos. */
public final class Permissions {
    private Permissions() {
    }

    public static String[] required() {
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
