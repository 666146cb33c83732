package app.cover;

import components.CoverComponents;
import kotlin.Unit;
import functions.ClickAction;
import functions.SuspendFunction2;
import runtime.Composer;
import runtime.Updater;

/**
 * Restart lambda that re-invokes CoverRow with the same arguments when its scope is recomposed.
 */
public final class CoverRowWrapper implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final int level;
    public final ClickAction leading;
    public final ClickAction trailing;
    public final ClickAction slotL;
    public final ClickAction slotM;
    public final ClickAction slotN;
    public final ClickAction slotO;
    public final int flags;

    public CoverRowWrapper(String title,
            String subtitle,
            boolean enabled,
            int level,
            ClickAction leading,
            ClickAction trailing,
            ClickAction slotL,
            ClickAction slotM,
            ClickAction slotN,
            ClickAction slotO, final int flags) {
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
        // The 1 bit forces the call into recomposition; updateChangedFlags converts the saved
        // caller flags to the form expected on restart.
        CoverComponents.CoverRow(this.title, this.subtitle, this.enabled, this.level, this.leading, this.trailing, this.slotL, this.slotM, this.slotN, this.slotO, composer, Updater.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
