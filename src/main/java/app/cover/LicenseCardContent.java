/*
 * Draws a card body as a column: a title, then a status text that depends on imported and count. A
 * button running primaryAction follows only when not imported. Last come a divider and a row
 * pairing a label with a chip that runs secondaryAction. Nodes are emitted by hand: startNode,
 * then the setters for measure policy, locals, key hash and modifier, then a closing
 * endGroup(true). The nesting of these calls must match the layout.
 */
package app.cover;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import components.CoverComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.CardScope;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ContentPadding;
import layout.RowKt;
import layout.RowMeasurePolicy;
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
import runtime.ProvidableLocal;
import runtime.Updater;
import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import util.CompositionUtil;

public final class LicenseCardContent implements Function3<Object, Object, Object, Object> {
    /**
     * imported chooses the status text and hides the button; count is shown only in the
     * non-imported text.
     */
    public final boolean imported;
    public final int count;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public LicenseCardContent(boolean imported, int count, Function0 primaryAction, Function0 secondaryAction) {
        this.imported = imported;
        this.count = count;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope cardScope = (CardScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // 17 is 0x11. The body is skipped only when bits 0 and 4 of the flags equal 16 and the
        // composer allows skipping.
        if ((intValue & 17) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier padded = PaddingKt.g(companion, 20);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 0);
            // Values for the column node are read before startNode. They are applied through the
            // setters right after the node is created or reused.
            int keyHash = composer.compositeKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(composer, padded);
            ComposeUiNode.Constructor.getClass();
            ComposeFactory composeFactory = ComposeUiNodeSetters.constructor;
            // Emit the card's column node
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter updaterSetter = ComposeUiNodeSetters.setMeasurePolicy;
            Updater.set(composer, updaterSetter, columnPolicy);
            ComposeSetter updaterSetter2 = ComposeUiNodeSetters.setCompositionLocalMap;
            Updater.set(composer, updaterSetter2, currentCompositionLocalMap);
            ComposeSetter updaterSetter3 = ComposeUiNodeSetters.setCompositeKeyHash;
            // The key-hash setter runs only on first insertion or when the remembered value no
            // longer equals the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {

                CompositionUtil.updateKeyHash(keyHash, composer, keyHash, updaterSetter3);
            }
            ComposeSetter updaterSetter4 = ComposeUiNodeSetters.setModifier;
            Updater.set(composer, updaterSetter4, materialize);
            ProvidableLocal textStyles = ThemeLocals.textStyles;
            TextKt.Text("授权", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTextStyles) composer.consume(textStyles)).titleStyle, composer, 6, 0, 65534);


            SpacerKt.Spacer(composer, SizeKt.b(companion, 8));
            boolean z = this.imported;
            // Example: when not imported with count 3, the text has 3 between its two fixed parts.
            // When imported, count is ignored.
            CoverComponents.CoverText("状态", z ? "已解锁（无限使用）" : "免费版 · 今日还可转 " + this.count + " 张", composer, 6);
            // The replace group wraps the conditional spacer and button, so the composition stays
            // consistent whether or not they are emitted. It must close with endGroup(false)
            // before the divider is drawn.
            composer.startReplaceGroup(-15353417);
            if (!z) {
                SpacerKt.Spacer(composer, SizeKt.b(companion, 8));


                ButtonKt.Button(this.primaryAction, SizeKt.a, false, null, null, null, null, null, null, GuideComposables.unlockCodeButtonContent, composer, 805306416, 508);
            }

            composer.endGroup(false);
            ButtonKt.Divider(PaddingKt.i(companion, 0.0f, 8, 1), 0.0f, 0L, composer, 6);
            // The row reuses the column's factory and setters. It nests inside the column because
            // the column node is still open at this point.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 6);
            int rowKeyHash = composer.compositeKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materialize(composer, SizeKt.a);
            // Emit the full-width row holding the ICP label and its button
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, updaterSetter, rowPolicy);
            Updater.set(composer, updaterSetter2, currentCompositionLocalMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {

                CompositionUtil.updateKeyHash(rowKeyHash, composer, rowKeyHash, updaterSetter3);
            }
            Updater.set(composer, updaterSetter4, materialize2);
            TextKt.Text("ICP 备案号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTextStyles) composer.consume(textStyles)).labelStyle, composer, 6, 0, 65534);
            float noPadding = 0;
            ContentPadding chipPadding = new ContentPadding(noPadding, noPadding, noPadding, noPadding);
            ButtonKt.Chip(this.secondaryAction, null, false, null, null, null, null, chipPadding, null, GuideComposables.icpLinkContent, composer, 817889280, 382);


            // The first endGroup(true) closes the row node and the second closes the column node.
            // Dropping either would nest later siblings inside them.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
