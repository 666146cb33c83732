// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission (androidx.core is an AAR).
package M2;

import android.content.Context;
import android.os.Process;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
