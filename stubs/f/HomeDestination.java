// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly.
package f;

public final class HomeDestination {
    public static final HomeDestination INSTANCE = new HomeDestination();
    public final String mimeType = "video/*";
}
