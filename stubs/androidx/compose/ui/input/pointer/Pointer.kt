// Stand-in for Compose's pointer input (scopes, events, positionChange) and PointerRunner, which runs a pointerInput block
// (suspend PointerInputScope.() -> Unit, see ui.Screen.pointerInput) and feeds it the events of one pointer.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

enum class PointerEventPass { Initial, Main, Final }

class PointerInputChange(val id: Long, val position: Offset, val pressed: Boolean, val previousPosition: Offset, val previousPressed: Boolean) {
    var isConsumed = false
        private set

    fun consume() { isConsumed = true }
}

class PointerEvent(val changes: List<PointerInputChange>)

fun PointerInputChange.positionChange(): Offset = position - previousPosition

class ViewConfiguration(val touchSlop: Float)

interface AwaitPointerEventScope {
    val currentEvent: PointerEvent
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

interface PointerInputScope {
    val viewConfiguration: ViewConfiguration
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

class PointerRunner(block: Any) : PointerInputScope, AwaitPointerEventScope {
    override val viewConfiguration = ViewConfiguration(8f)
    override var currentEvent = PointerEvent(emptyList())
        private set
    private var waiting: Continuation<PointerEvent>? = null
    private var id = 0L

    init {
        @Suppress("UNCHECKED_CAST")
        (block as suspend PointerInputScope.() -> Unit).startCoroutine(this, Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = suspendCoroutine { waiting = it }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()

    fun down(x: Float, y: Float) { id++; send(Offset(x, y), true) }

    fun move(x: Float, y: Float) = send(Offset(x, y), true)

    fun up() = send(currentEvent.changes.firstOrNull()?.position ?: Offset.Zero, false)

    private fun send(at: Offset, pressed: Boolean) {
        val last = currentEvent.changes.firstOrNull()
        currentEvent = PointerEvent(listOf(PointerInputChange(id, at, pressed, last?.position ?: at, last?.pressed ?: false)))
        waiting?.let { waiting = null; it.resume(currentEvent) }
    }
}
