package app.cover

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectDragSelection(
    gridState: t.z_2,
    items: ArrayList<CoverKey>,
    selectionState: State<Set<CoverKey>>,
    onSelectionChangeState: State<(Set<CoverKey>) -> Unit>,
) {
    val touchSlop = viewConfiguration.touchSlop
    val currentSelection = { selectionState.value }
    val applySelection: (Set<CoverKey>) -> Unit = { onSelectionChangeState.value(it) }

    // Keys here must match the "s-section-item" form that findItemAt looks up.
    val byKey = items.associateBy { item -> "s-" + item.sectionId + "-" + item.itemId }
    // Each gesture starts fresh from the latest selection and callback held in the State objects.
    awaitEachGesture {
        trackRangeSelection(gridState, byKey, touchSlop, currentSelection, applySelection, items)
    }
}
