/*
 * Captures all arguments of a CoverRow call (two strings, an enabled flag, a level, six callbacks
 * and a flag word) and replays them when invoked as a two-argument composable. invoke casts its
 * first argument to the Composer. It passes the stored flags, ORed with 1, through
 * updateChangedFlags.
 */
package app.cover;

import components.CoverComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;

public final class CoverRowWrapper implements Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final int level;
    public final Function0 leading;
    public final Function0 trailing;
    public final Function0 slotL;
    public final Function0 slotM;
    public final Function0 slotN;
    public final Function0 slotO;
    public final int flags;

    public CoverRowWrapper(String title,
            String subtitle,
            boolean enabled,
            int level,
            Function0 leading,
            Function0 trailing,
            Function0 slotL,
            Function0 slotM,
            Function0 slotN,
            Function0 slotO, final int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.level = level;
        this.leading = leading;
        this.trailing = trailing;
        this.slotL = slotL;
        this.slotM = slotM;
        this.slotN = slotN;
        this.slotO = slotO;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second invoke argument is cast to Number and then discarded, so the caller's flags
        // never reach CoverRow; only the stored flags do.
        CoverComponents.CoverRow(this.title, this.subtitle, this.enabled, this.level, this.leading, this.trailing, this.slotL, this.slotM, this.slotN, this.slotO, composer, Updater.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
