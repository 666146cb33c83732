/*
 * Turns a horizontal drag that starts on a grid item into a range selection. Events are read in
 * the Initial pass, so this code sees them before the item children do. Nothing is consumed until
 * the drag leaves the touch slop, and a mostly vertical drag returns so the grid can scroll. The
 * selection at drag start is kept, and every move recomputes the range from it, so pulling back
 * shrinks the range again.
 */
package app.cover

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal suspend fun AwaitPointerEventScope.trackRangeSelection(
    gridState: t.z_2,
    byKey: Map<String, SliceKey>,
    touchSlop: Float,
    currentSelection: () -> Set<SliceKey>,
    applySelection: (Set<SliceKey>) -> Unit,
    items: ArrayList<SliceKey>,
) {
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    // A press that lands on no item starts no selection for this gesture.
    val anchor = findItemAt(gridState, down.position, byKey) ?: return

    var before: Set<SliceKey> = emptySet()
    var adding = true
    var selectionDirty = false
    var drag = Offset.Zero

    while (true) {
        val change = awaitPointerEvent(PointerEventPass.Initial).changes
            .firstOrNull { it.id == down.id } ?: return
        if (!change.pressed) {
            if (selectionDirty) change.consume()
            return
        }
        if (!selectionDirty) {
            drag += change.positionChange()
            if (drag.getDistance() < touchSlop) continue
            // A drag that is not mostly horizontal is left to the grid.
            if (abs(drag.x) <= abs(drag.y)) return
            before = currentSelection()
            // Starting on a selected item removes items; starting on an unselected one adds them.
            adding = !before.contains(anchor)
            selectionDirty = true
        }

        // Once selecting, every move is consumed so the grid does not scroll.
        change.consume()
        val current = findItemAt(gridState, change.position, byKey)
        if (current != null) {
            applySelection(selectRange(before, items, anchor, current, adding))
        }
    }
}

// Adds or removes every item between anchor and current (inclusive) relative to the selection at drag start.
private fun selectRange(
    before: Set<SliceKey>,
    items: List<SliceKey>,
    anchor: SliceKey,
    current: SliceKey,
    adding: Boolean,
): Set<SliceKey> {
    val from = items.indexOf(anchor)
    val to = items.indexOf(current)
    if (from < 0 || to < 0) return before
    val range = items.subList(min(from, to), max(from, to) + 1)
    // Example: with items a, b, c, d, anchor b and current d, the sublist covers indices 1..3, so
    // b, c and d are added or removed.
    return if (adding) before + range else before - range.toSet()
}

// The slice under a pointer position: the grid item's key there ("s-video-segment") looked up in byKey.
private fun findItemAt(gridState: t.z_2, position: Offset, byKey: Map<String, SliceKey>): SliceKey? =
    (gridState.layoutInfo.visibleItemsInfo.firstOrNull {
        position.x >= it.offset.x && position.x < it.offset.x + it.size.width &&
            position.y >= it.offset.y && position.y < it.offset.y + it.size.height
    }?.key as? String)?.let { byKey[it] }
