/*
 * Draws the stored label as composable content in one of two forms, chosen by kind. Kind 0 runs in
 * a button scope with default text styling. Any other kind runs in a lazy item scope, using the
 * theme's body style and a modifier built from ModifierCompanion. Both branches skip drawing only
 * when the flags masked with 0x11 equal 16 and the composer allows skipping.
 */
package app.cover;

import androidx.compose.foundation.layout.PaddingKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import layout.ButtonScope;
import lazy.LazyItemScope;
import material.TextKt;
import material.ThemeLocals;
import material.ThemeTextStyles;
import runtime.Composer;
import text.TextStyle;
import ui.Modifier;
import ui.ModifierCompanion;

public final class CoverLabelContent implements Function3<Object, Object, Object, Object> {
    /**
     * Any value other than 0 selects the lazy-item branch. The first invoke argument is cast to
     * the scope type of the chosen branch, so a mismatched kind throws ClassCastException.
     */
    public final int kind;
    public final String label;

    public CoverLabelContent(String label, int kind) {
       this.kind = kind;this.label = label;

    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
       switch (kind) {
          case 0: {
          ButtonScope scope = (ButtonScope) o;
             int intValue = ((Number) o3).intValue();
             Composer composer = (Composer) o2;
             // Skip recomposition when nothing changed and the composer allows it
             if ((intValue & 0x11) != 16 || !composer.skipping()) {

                TextKt.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
             } else {

                composer.skipToGroupEnd();
             }
             return Unit.INSTANCE;
          }
          default: {
          LazyItemScope itemScope = (LazyItemScope) o;
             int intValue = ((Number) o3).intValue();
             Composer composer = (Composer) o2;
             if ((intValue & 0x11) != 16 || !composer.skipping()) {

                TextStyle style = ((ThemeTextStyles) composer.consume(ThemeLocals.textStyles)).bodyStyle;
                Modifier modifier = PaddingKt.j(ModifierCompanion.INSTANCE, 0.0f, 8, 0.0f, 13);
                TextKt.Text(this.label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);
             } else {

                composer.skipToGroupEnd();
             }
             return Unit.INSTANCE;
          }
       }



    }
}
