package app.cover;

import components.CoverComponents;
import kotlin.Unit;
import functions.ClickAction;
import functions.SuspendFunction2;
import runtime.Composer;
import runtime.Updater;

/**
 * Restart lambda that re-invokes CoverAction with the captured title and three click slots.
 */
public final class CoverFieldWrapper implements SuspendFunction2 {
    public final String title;
    public final ClickAction slotG;
    public final ClickAction slotH;
    public final ClickAction slotI;
    public final int flags;

    public CoverFieldWrapper(String str, ClickAction slotG, ClickAction slotH, ClickAction slotI, int flags) {
        this.title = str;
        this.slotG = slotG;
        this.slotH = slotH;
        this.slotI = slotI;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The 1 bit forces recomposition; the saved caller flags are converted for the restart
        // call.
        CoverComponents.CoverAction(this.title, this.slotG, this.slotH, this.slotI, composer, Updater.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
