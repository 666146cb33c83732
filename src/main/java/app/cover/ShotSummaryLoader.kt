/*
 * Sets up drag selection on the grid, running one trackRangeSelection per gesture. The selection
 * and the callback are read through State on each use, so later values apply without restarting
 * this pointer input.
 */
package app.cover

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectDragSelection(
    gridState: t.z_2,
    items: ArrayList<SliceKey>,
    selectionState: State<Set<SliceKey>>,
    onSelectionChangeState: State<(Set<SliceKey>) -> Unit>,
) {
    val touchSlop = viewConfiguration.touchSlop
    val currentSelection = { selectionState.value }
    val applySelection: (Set<SliceKey>) -> Unit = { onSelectionChangeState.value(it) }

    // These keys must match the grid's item keys.
    val byKey = items.associateBy { item -> "s-" + item.video + "-" + item.segment }
    awaitEachGesture {
        trackRangeSelection(gridState, byKey, touchSlop, currentSelection, applySelection, items)
    }
}
