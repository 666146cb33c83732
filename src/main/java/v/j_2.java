/*
 * Finds the View behind f, shifts the provided rectangle by the child's P(0L) offset and hands it
 * to requestRectangleOnScreen with immediate set to false; it never suspends and always returns
 * Unit.
 */
package v;

import android.graphics.Rect;
import android.view.View;

import p0.b0_2;
import p0.l_2;

import kotlin.Unit;

// Brings a rectangle into view by asking the hosting Android view to scroll to it.
public final class j_2 implements a_2 {
    public final l_2 f;

    public j_2(l_2 f) {
        this.f = f;
    }

    @Override
    public final Object f0(b0_2 childCoordinates, J2.a_2 rectProvider, coroutines.ContinuationStep continuation) {
        View view = p0.f_2.v(f);
        long offset = childCoordinates.P(0L);
        Z.d_2 rect = (Z.d_2) rectProvider.a();
        Z.d_2 moved;
        if (rect != null) {
            moved = rect.h(offset);
        } else {
            moved = null;
        }
        if (moved != null) {
            // Float edges are cast to int, truncating toward zero; a null rectangle skips the
            // request.
            view.requestRectangleOnScreen(new Rect((int) moved.a, (int) moved.b, (int) moved.c, (int) moved.d), false);
        }
        return Unit.INSTANCE;
    }
}
