/*
 * Wraps a deferred CoverAction call as a two-argument composable function, storing a title, three
 * callbacks and a flag word. invoke casts its first argument to the Composer, reads the second
 * only for its cast, and forwards the stored values to CoverAction. The flags are ORed with 1 and
 * passed through updateChangedFlags.
 */
package app.cover;

import components.CoverComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;

public final class CoverFieldWrapper implements Function2<Object, Object, Object> {
    public final String title;
    public final Function0 slotG;
    public final Function0 slotH;
    public final Function0 slotI;
    public final int flags;

    public CoverFieldWrapper(String str, Function0 slotG, Function0 slotH, Function0 slotI, int flags) {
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
        CoverComponents.CoverAction(this.title, this.slotG, this.slotH, this.slotI, composer, Updater.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
