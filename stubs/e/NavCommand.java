// Stand-in for androidx.activity.result.PickVisualMediaRequest: the media type a picker launch asks for.
package e;

public final class NavCommand {
    /** f.HomeDestination (videos) or f.PickerDestination (images). */
    public Object target;
}
