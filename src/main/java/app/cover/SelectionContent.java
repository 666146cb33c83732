/*
 * Provides selection visuals, chosen by kind. Kind 0 draws a button label whose text depends on
 * checked. Any other kind draws, only when checked, a box holding a check-mark text in the primary
 * colour. CoverItemsContent creates kind 1 as the overlay for each tile.
 */
package app.cover;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxKt;
import layout.ButtonScope;
import material.TextKt;
import measure.MeasurePolicy;
import node.ComposeFactory;
import node.ComposeSetter;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import palette.Colors;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Updater;
import shape.RippleDefaults;
import style.TextDecoration;
import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import units.DimensionsKt;
import util.CompositionUtil;

public final class SelectionContent implements Function3<Object, Object, Object, Object> {
    /**
     * Kind 0 casts the first invoke argument to ButtonScope, and any other kind casts it to the
     * other scope type; a mismatch throws ClassCastException.
     */
    public final int kind;
    public final boolean checked;

    public SelectionContent(int kind,   boolean checked) {
       this.kind = kind;this.checked = checked;

    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
       switch (this.kind) {
          case 0: {
              ButtonScope scope = (ButtonScope) o;
             int intValue = ((Number) o3).intValue();
             Composer composer = (Composer) o2;
             if ((intValue & 0x11) != 16 || !composer.skipping()) {

                TextKt.Text(this.checked ? "全不选" : "全选", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
             } else {

                composer.skipToGroupEnd();
             }
             return Unit.INSTANCE;
          }
          default: {
              androidx.compose.foundation.layout.b_2 scope = (androidx.compose.foundation.layout.b_2) o;
             int intValue = ((Number) o3).intValue();
             Composer composer = (Composer) o2;
             // If bits 1-2 of the flags are empty, bit 2 is added when the composer saw the scope
             // change and bit 1 when it did not. The 0x13 mask must then equal 18 (bits 1 and 4
             // set, bit 0 clear) before skipping. So a changed scope always redraws.
             if ((((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 0x13) != 18 || !composer.skipping()) {

                // When unchecked, nothing is emitted, so the overlay adds no node.
                if (this.checked) {
                   Modifier sized = SizeKt.g(PaddingKt.g(scope.a(Alignment.TopStart), 6), 20);
                   Modifier background = androidx.compose.foundation.a_2.a(sized, CoverPreviewKt.borderColor, RippleDefaults.INSTANCE);
                   MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
                   // The key hash, locals and modifier are read before startNode and applied after
                   // the node is created or reused.
                   int keyHash = composer.compositeKeyHash;
                   CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                   Modifier materialized = ComposedModifierKt.materialize(composer, background);
                   ComposeUiNode.Constructor.getClass();
                   ComposeFactory factory = ComposeUiNodeSetters.constructor;
                   // Emit the check-mark box node
                   composer.startNode();
                   if (composer.inserting) {
                      composer.createNode(factory);
                   } else {
                      composer.useNode();
                   }
                   Updater.set(composer, ComposeUiNodeSetters.setMeasurePolicy, boxPolicy);
                   Updater.set(composer, ComposeUiNodeSetters.setCompositionLocalMap, localMap);
                   ComposeSetter keyHashSetter = ComposeUiNodeSetters.setCompositeKeyHash;
                   if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                      CompositionUtil.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                   }
                   Updater.set(composer, ComposeUiNodeSetters.setModifier, materialized);
                   TextKt.Text("✓", null, Colors.primary, DimensionsKt.sp(12), null, TextDecoration.None, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                   // Closes the box node; it sits inside the checked branch so that it pairs only
                   // with that branch's startNode.
                   composer.endGroup(true);
                }
             } else {

                composer.skipToGroupEnd();
             }
             return Unit.INSTANCE;
          }
       }



    }
}
