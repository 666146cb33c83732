/*
 * Renders one item of a lazy list from a CoverGroup. invoke looks up the tile at the given index,
 * checks whether its key is in the selected set, and loads its bitmap through loadBitmap. It then
 * draws CoverPreview with a remembered ToggleCoverAction as the click action and a
 * SelectionContent kind 1 overlay built from the same selected state.
 */
package app.cover;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.ItemsFunction;
import functions.ValueTransform;
import kotlin.jvm.internal.Intrinsics;
import lambda.ComposableLambdaKt;
import lazy.LazyItemScope;
import runtime.Composer;
import runtime.Empty;
import ui.ModifierCompanion;

import java.util.Set;

public final class CoverItemsContent implements ItemsFunction {
    public final CoverGroup group;
    public final Set selectedSet;
    public final ValueTransform loadBitmap;
    public final ValueTransform onToggle;

    public CoverItemsContent(CoverGroup coverGroup, Set set, ValueTransform loadBitmap, ValueTransform onToggle) {
        this.group = coverGroup;
        this.selectedSet = set;
        this.loadBitmap = loadBitmap;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Comparable comparable, Object obj2, Object obj3) {
        LazyItemScope items = (LazyItemScope) obj;
        int index = ((Number) comparable).intValue();
        int intValue = ((Number) obj3).intValue();
        Composer composer = (Composer) obj2;
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // If bits 4-5 of the flags are empty, bit 5 is added when the composer saw the index
        // change and bit 4 when it did not. The 0x91 mask must then equal 144 (bits 4 and 7 set,
        // bit 0 clear) before skipping is allowed. So a changed index always redraws.
        if ((((intValue & 0x30) == 0 ? intValue | (composer.changed(index) ? 32 : 16) : intValue) & 0x91) != 144 || !composer.skipping()) {
            // index must be within the group's tiles, or get throws.
            CoverTile coverTile = (CoverTile) this.group.tiles.get(index);
            Set selectedSet = this.selectedSet;
            boolean contains = selectedSet.contains(coverTile.key);
            Bitmap frame = (Bitmap) this.loadBitmap.transform(coverTile.key);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(685559031);
            ValueTransform onToggle = this.onToggle;
            // All four inputs are checked, so the remembered action is rebuilt whenever onToggle,
            // the selected flag, the set or the tile changes. This keeps the click from acting on
            // a stale selection.
            boolean changed = composer.changed(onToggle) | composer.changed(contains) | composer.changedInstance(selectedSet) | composer.changedInstance(coverTile);
            Object rememberedValue = composer.rememberedValue();
            // Keep the toggle action until one of its inputs changes
            if (changed || rememberedValue == Empty.EMPTY) {
                rememberedValue = new ToggleCoverAction(onToggle, contains, selectedSet, coverTile);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 clickAction = (Function0) rememberedValue;
            composer.endGroup(false);
            CoverPreviewKt.CoverPreview(coverTile.caption, coverTile.frame, frame, androidx.compose.foundation.a_2.c(companion, false, null, clickAction, 7), contains, ComposableLambdaKt.composableLambda(1020313998, new SelectionContent(1, contains), composer), composer, 196608, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
