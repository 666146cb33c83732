// Stand-in for Compose's Offset (a plain class here).
package androidx.compose.ui.geometry

import kotlin.math.sqrt

class Offset(val x: Float, val y: Float) {
    operator fun plus(o: Offset) = Offset(x + o.x, y + o.y)
    operator fun minus(o: Offset) = Offset(x - o.x, y - o.y)
    fun getDistance() = sqrt(x * x + y * y)
    override fun toString() = "Offset($x, $y)"

    companion object {
        @JvmField val Zero = Offset(0f, 0f)
    }
}
