/*
 * Supplies the label content for two buttons, chosen by kind. Kind 0 shows the copy label, whose
 * text depends on the boolean read from the captured H.d0_2. Any other kind shows the convert
 * label, which counts the captured Set. Each call casts its arguments to a button scope, the
 * composer and an int of change bits, then returns Unit.
 */
package app.cover;

import E.l1_2;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLambda implements J2.f_2 {
    public final int kind;
    public final Object captured;

    public ButtonLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        // Every kind other than 0 takes the convert branch, so captured must match the kind passed
        // to the constructor or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                // Label of the copy button; captured is the "copied" state
                s.M_2 buttonScope = (s.M_2) p1;
                H.p_2 composer = (H.p_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // The text is chosen on each call from the current value, so the label
                    // switches to 已复制 ✓ once the captured state reads true.
                    l1_2.b(((Boolean) ((H.d0_2) this.captured).getValue()).booleanValue() ? "已复制 ✓" : "复制设备码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Label of the convert button; captured is the selection set
                s.M_2 buttonScope = (s.M_2) p1;
                H.p_2 composer = (H.p_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // The count comes from the Set at each call; with three keys selected the text
                    // reads 转换 3 张实况照片.
                    l1_2.b("转换 " + ((Set) this.captured).size() + " 张实况照片", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
