package v;

import p0.b0_2;

/**
 * f0 may return the coroutine suspension marker instead of completing at once.
 */
public interface a_2 {
    // Brings the specified childCoordinates into view. rectProvider provides a rectangle in the
    // child's coordinates that describes the part of the child that should be brought into view.
    Object f0(b0_2 childCoordinates, J2.a_2 rectProvider, coroutines.ContinuationStep continuation);
}
