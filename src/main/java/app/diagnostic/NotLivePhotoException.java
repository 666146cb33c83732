package app.diagnostic;

// Thrown when an image has no attached video, so it is not a live photo.
public final class NotLivePhotoException extends Exception {
    public final String name;

    public NotLivePhotoException(String name) {
        // The message is the name followed by a fixed note; name must be non-null.
        super(name.concat(" 不是实况图（没找到附带的视频）"));
        this.name = name;
    }
}
