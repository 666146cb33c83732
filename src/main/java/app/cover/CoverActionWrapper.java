/*
 * Wraps a deferred CoverActionBar call as a two-argument composable function. The title, action,
 * trailing callback and flag word are stored at construction. invoke casts its first argument to
 * the Composer and forwards the stored values to CoverActionBar.
 */
package app.cover;

import actionbar.CoverActionBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import functions.ValueTransform;
import runtime.Composer;
import runtime.Updater;

public final class CoverActionWrapper implements Function2<Object, Object, Object> {
    public final String title;
    public final ValueTransform action;
    public final Function0 trailing;
    public final int flags;

    public CoverActionWrapper(String str, ValueTransform action, Function0 trailing, int flags) {
        this.title = str;
        this.action = action;
        this.trailing = trailing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The caller's number is read only for its cast and is then discarded. The flags that
        // reach CoverActionBar come from the constructor, ORed with 1 and passed through
        // updateChangedFlags.
        CoverActionBarKt.CoverActionBar(this.title, this.action, this.trailing, composer, Updater.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
