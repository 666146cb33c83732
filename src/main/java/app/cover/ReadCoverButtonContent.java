/*
 * Supplies the label of a filled tonal button. While reading, it shows a fixed in-progress text.
 * Otherwise it shows a text built by formatCount from the size of the covers set, placed between
 * two fixed parts.
 */
package app.cover;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.ButtonScope;
import material.TextKt;
import runtime.Composer;
import util.CompositionUtil;

import java.util.Set;

public final class ReadCoverButtonContent implements Function3<Object, Object, Object, Object> {
    public final boolean reading;
    public final Set covers;

    public ReadCoverButtonContent(Set covers, boolean reading) {
        this.reading = reading;
        this.covers = covers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope FilledTonalButton = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(FilledTonalButton, "$this$FilledTonalButton");
        // Drawing is skipped only when the flags masked with 0x11 equal 16 and the composer allows
        // skipping. For example, flags 17 always draw.
        if ((intValue & 0x11) != 16 || !composer.skipping()) {

            TextKt.Text(this.reading ? "读取封面中…" : CompositionUtil.formatCount(this.covers.size(), "指定封面（已圈 ", " 张）"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
