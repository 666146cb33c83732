package j1;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences: the stored activation code and the daily free-quota count. */
public final class PrefsSource {
    public final Context context;
    public final SharedPreferences prefs;

    public PrefsSource(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("liveslice", Context.MODE_PRIVATE);
    }
}
