/*
 * Node answering bring-into-view requests: f0 runs h_2 inside a coroutineScope, and B0 converts a
 * child's rectangle into this node's coordinates once a0 has been called.
 */
package v;

import T.n_2;


import j1.D_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import n.o_2;

import n0.q;

import p.k_2;

import p0.b0_2;
import p0.r0;
import p0.v_2;

public final class i_2 extends n_2 implements a_2, v_2, r0 {
    public static final D_2 u = new D_2(6);
    public k_2 s;
    public boolean t;

    // Rectangle from rectProvider moved into this node's coordinates; null while detached,
    // before a0 was called, or when the child or the rectangle is missing.
    public static final Z.d_2 B0(i_2 node, b0_2 childCoordinates, J2.a_2 rectProvider) {
        boolean attached = node.r;
        Z.d_2 result = null;
        if (attached && node.t) {
            b0_2 ownCoordinates = p0.f_2.s(node);
            // A child whose N0().r is false is handled as a missing child, so the result stays
            // null.
            if (!childCoordinates.N0().r) {
                childCoordinates = null;
            }
            if (childCoordinates != null) {
                Z.d_2 rect = (Z.d_2) rectProvider.a();
                if (rect != null) {
                    Z.d_2 bounds = ownCoordinates.j(childCoordinates, false);
                    // Only bounds.a and bounds.b feed the offset passed to rect.h.
                    result = rect.h(M2.a_2.e(bounds.a, bounds.b));
                }
            }
        }
        return result;
    }

    @Override
    public final void a0(q coordinates) {
        t = true;
    }

    @Override
    public final Object f0(b0_2 childCoordinates, J2.a_2 rectProvider, coroutines.ContinuationStep continuation) {
        o_2 request = new o_2(this, childCoordinates, rectProvider);
        // coroutineScope waits for both children that h_2 launches, so f0 completes only after
        // they finish; a suspended marker is passed straight up.
        Object outcome = CoroutineScopeKt.coroutineScope(new h_2(this, childCoordinates, rectProvider, request, null), continuation);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object q() {
        // Every instance returns the same static D_2 built with 6.
        return u;
    }

    @Override
    public final boolean q0() {
        return false;
    }
}
