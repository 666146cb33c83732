// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.
package f;

public final class PickerDestination {
    public static final PickerDestination INSTANCE = new PickerDestination();
    public final String mimeType = "image/*";
}
