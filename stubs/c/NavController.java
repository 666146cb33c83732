// Stand-in for androidx.activity's ActivityResultLauncher (launch) with its registry and the three contracts the app
// uses: PickVisualMedia, PickMultipleVisualMedia (input e.NavCommand) and RequestMultiplePermissions (input String[]).
// A launch goes through the activity's startActivityForResult / requestPermissions; the activity hands the answers
// back through dispatchResult / dispatchPermissions, which turn them into the contract's output for the callback.
package c;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

public final class NavController {
    public static final int PICK_ONE = 0, PICK_MANY = 1, PERMISSIONS = 2;
    private static final WeakHashMap<Activity, ArrayList<NavController>> registry = new WeakHashMap<>();

    private final Activity activity;
    private final int contract;
    private final int requestCode;
    private final Function1<Object, Object> onResult;

    @SuppressWarnings("unchecked")
    public NavController(Activity activity, int contract, Function1 onResult) {
        this.activity = activity;
        this.contract = contract;
        this.onResult = onResult;
        ArrayList<NavController> launchers = registry.computeIfAbsent(activity, a -> new ArrayList<>());
        requestCode = launchers.size();
        launchers.add(this);
    }

    public void launch(Object input) {
        if (contract == PERMISSIONS) {
            activity.requestPermissions((String[]) input, requestCode);
            return;
        }
        Object target = ((e.NavCommand) input).target;
        String type = target instanceof f.HomeDestination ? ((f.HomeDestination) target).mimeType : ((f.PickerDestination) target).mimeType;
        Intent intent;
        if (Build.VERSION.SDK_INT >= 33) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES).setType(type);
            if (contract == PICK_MANY) intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, MediaStore.getPickImagesMaxLimit());
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).setType(type).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, contract == PICK_MANY);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    private static NavController find(Activity activity, int requestCode) {
        ArrayList<NavController> launchers = registry.get(activity);
        return launchers != null && requestCode >= 0 && requestCode < launchers.size() ? launchers.get(requestCode) : null;
    }

    /** PickVisualMedia gives the picked uri or null; PickMultipleVisualMedia the list of picked uris (maybe empty). */
    public static boolean dispatchResult(Activity activity, int requestCode, int resultCode, Intent data) {
        NavController l = find(activity, requestCode);
        if (l == null || l.contract == PERMISSIONS) return false;
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.getData() != null) uris.add(data.getData());
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                if (!uris.contains(clip.getItemAt(i).getUri())) uris.add(clip.getItemAt(i).getUri());
            }
        }
        l.onResult.invoke(l.contract == PICK_MANY ? uris : uris.isEmpty() ? null : uris.get(0));
        return true;
    }

    /** RequestMultiplePermissions gives each asked permission with whether it was granted. */
    public static boolean dispatchPermissions(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        NavController l = find(activity, requestCode);
        if (l == null || l.contract != PERMISSIONS) return false;
        LinkedHashMap<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) result.put(permissions[i], grantResults[i] == 0);
        l.onResult.invoke(result);
        return true;
    }
}
