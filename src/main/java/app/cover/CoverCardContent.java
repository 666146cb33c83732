/*
 * Supplies composable content bodies, chosen by kind. Kind 0 draws a padded card column: a title,
 * a spacer, and label/value rows separated by dividers, with the last two values taken from first
 * and second. Any other kind draws one text, built by passing the size of the list in second
 * through the transform in first. Both branches skip drawing when the changed flags and the
 * composer allow it.
 */
package app.cover;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import components.CoverComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import functions.ValueTransform;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.ButtonScope;
import layout.CardScope;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.SpacerKt;
import material.ButtonKt;
import material.TextKt;
import material.ThemeLocals;
import material.ThemeTextStyles;
import node.ComposeFactory;
import node.ComposeSetter;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Updater;
import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import util.CompositionUtil;

import java.io.Serializable;
import java.util.ArrayList;

public final class CoverCardContent implements Function3<Object, Object, Object, Object> {
    /**
     * kind picks the branch of invoke and fixes how first and second are cast. Kind 0 needs two
     * Strings; any other kind needs a ValueTransform and an ArrayList. A mismatch throws
     * ClassCastException when invoke runs, not at construction.
     */
    public final int kind;
    public final Object first;
    public final Serializable second;


    public CoverCardContent(Object value1, Serializable value2, int kind) {
       this.kind = kind;this.first = value1;this.second = value2;

    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
       switch (this.kind) {
          case 0: {
          CardScope cardScope = (CardScope) o;
             int intValue = ((Number) o3).intValue();
             Composer composer = (Composer) o2;
             // Masking with 0x11 keeps bits 0 and 4. The body is skipped only when the result is
             // exactly 16 and the composer reports it may skip. For example, flags 16 can skip,
             // but flags 17 always draw.
             if ((intValue & 0x11) == 16 && composer.skipping()) {
                composer.skipToGroupEnd();
             } else {

                Modifier padded = PaddingKt.g(ModifierCompanion.INSTANCE, 20);
                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 0);
                // The key hash, local map and materialized modifier are read before startNode.
                // They are applied through the setters once the node has been created or reused.
                int keyHash = composer.compositeKeyHash;
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materialize(composer, padded);
                ComposeUiNode.Constructor.getClass();
                ComposeFactory factory = ComposeUiNodeSetters.constructor;
                // Emit the card's column node
                composer.startNode();
                if (composer.inserting) {
                   composer.createNode(factory);
                } else {
                   composer.useNode();
                }
                ComposeSetter measurePolicySetter = ComposeUiNodeSetters.setMeasurePolicy;
                Updater.set(composer, measurePolicySetter, columnPolicy);
                ComposeSetter localMapSetter = ComposeUiNodeSetters.setCompositionLocalMap;
                Updater.set(composer, localMapSetter, localMap);
                ComposeSetter keyHashSetter = ComposeUiNodeSetters.setCompositeKeyHash;
                // The key-hash setter runs only on first insertion or when the remembered value
                // differs from the current hash. Otherwise that update is not repeated.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {

                   CompositionUtil.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                ComposeSetter modifierSetter = ComposeUiNodeSetters.setModifier;
                Updater.set(composer, modifierSetter, materialized);
                TextKt.Text("找到我", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTextStyles) composer.consume(ThemeLocals.textStyles)).titleStyle, composer, 6, 0, 65534);
                SpacerKt.Spacer(composer, SizeKt.b(ModifierCompanion.INSTANCE, 8));
                CoverComponents.CoverText("公众号", "张三", composer, 54);
                ButtonKt.Divider(PaddingKt.i(ModifierCompanion.INSTANCE, 0.0f, 8, 1), 0.0f, 0L, composer, 6);
                CoverComponents.CoverText("视频号", "张三", composer, 54);
                ButtonKt.Divider(PaddingKt.i(ModifierCompanion.INSTANCE, 0.0f, 8, 1), 0.0f, 0L, composer, 6);
                CoverComponents.CoverText("小宇宙", "张三的播客", composer, 54);
                ButtonKt.Divider(PaddingKt.i(ModifierCompanion.INSTANCE, 0.0f, 8, 1), 0.0f, 0L, composer, 6);
                // Only these last two rows show constructor data; every row before them is fixed
                // text.
                CoverComponents.CoverText("设备码", (String) this.first, composer, 6);
                ButtonKt.Divider(PaddingKt.i(ModifierCompanion.INSTANCE, 0.0f, 8, 1), 0.0f, 0L, composer, 6);
                CoverComponents.CoverText("机型配方", (String) this.second, composer, 6);
                // endGroup(true) closes the node opened by startNode. It must come after every
                // child, so that the title, spacer, rows and dividers all land inside the column.
                composer.endGroup(true);
             }
             return Unit.INSTANCE;
          }
          default: {
              ButtonScope scope = (ButtonScope) o;
             int intValue = ((Number) o3).intValue();
             Composer composer = (Composer) o2;
             if ((intValue & 0x11) == 16 && composer.skipping()) {
                composer.skipToGroupEnd();
             } else {

                // For example, a list of three entries makes the transform receive Integer 3. Its
                // result is cast to String before display, so the transform must return a String.
                TextKt.Text((String) ((ValueTransform) this.first).transform(Integer.valueOf(((ArrayList) this.second).size())), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
             }
             return Unit.INSTANCE;
          }
       }



    }
}
