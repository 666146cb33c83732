/*
 * Select-all toggle: if everything is already selected it passes an empty set to onSelected,
 * clearing the selection. Otherwise it passes allKeys, selecting every key.
 */
package app.cover;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import J2.ValueTransform;
import kotlin.Unit;
import kotlin.collections.EmptySet;

public final class SelectCoversAction implements Function0 {
    public final ValueTransform onSelected;
    public final boolean allSelected;
    public final Set allKeys;

    public SelectCoversAction(ValueTransform onSelected, boolean allSelected, Set allKeys) {
        this.onSelected = onSelected;
        this.allSelected = allSelected;
        this.allKeys = allKeys;
    }

    @Override
    public final Object invoke() {
        Set selected = this.allSelected
                ? EmptySet.INSTANCE
                : this.allKeys;

        this.onSelected.invoke(selected);

        return Unit.INSTANCE;
    }
}
