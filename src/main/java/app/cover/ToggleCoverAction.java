/*
 * Click action that flips one tile's membership in the selection. It builds a new set from the
 * captured set, removing the tile's key when selected was true and adding it otherwise. It then
 * hands that set to onToggle. The captured set itself is never modified here.
 */
package app.cover;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.ValueTransform;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ToggleCoverAction implements Function0 {
    public final ValueTransform onToggle;
    public final boolean selected;
    public final Set selectedSet;
    public final CoverTile tile;

    public ToggleCoverAction(ValueTransform onToggle, boolean selected, Set selectedSet, CoverTile tile) {
        this.onToggle = onToggle;
        this.selected = selected;
        this.selectedSet = selectedSet;
        this.tile = tile;
    }

    @Override
    public final Object invoke() {
        Object result;
        CoverTile tile = this.tile;
        boolean selected = this.selected;
        Set set = this.selectedSet;
        SliceKey coverKey = tile.key;
        // Remove the tile's key when it is selected, otherwise add it
        if (selected) {
            result = SetsKt.minus(set, coverKey);
        } else {
            Intrinsics.checkNotNullParameter(set, "<this>");
            // The copy is sized for one extra element and, as a LinkedHashSet, keeps the existing
            // order with the new key last. For example, {a, b} becomes {a, b, c}, and a key
            // already present is not duplicated.
            LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
            linkedHashSet.addAll(set);
            linkedHashSet.add(coverKey);
            result = linkedHashSet;
        }
        this.onToggle.transform(result);
        return Unit.INSTANCE;
    }
}
