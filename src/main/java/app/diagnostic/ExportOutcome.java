package app.diagnostic;

import android.net.Uri;

/** One saved live photo: the photo, and for the vivo dual-file recipe its video and shared id. */
public final class ExportOutcome {
    public final Uri photoUri;
    public final String photoName;
    public final int photoSize;
    public final Uri videoUri;
    public final String videoName;
    public final String id;

    public ExportOutcome(Uri photoUri, String photoName, int photoSize, Uri videoUri, String videoName, String id) {
        this.photoUri = photoUri;
        this.photoName = photoName;
        this.photoSize = photoSize;
        this.videoUri = videoUri;
        this.videoName = videoName;
        this.id = id;
    }
}
