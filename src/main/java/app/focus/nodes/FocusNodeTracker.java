/*
 * Queues focus target, event and property nodes in three A_2 sets and ensures an invalidation pass
 * gets scheduled. scheduleInvalidation adds a node to the given set. When that add succeeds and
 * the d counts of the three sets then sum to exactly one, it posts a new case-0 CoverActionRef to
 * owner.c. That action processes the sets and finally calls invalidateAction.
 */
package app.focus.nodes;

import T2.b0_2;

import j.A_2;
import j.E_2;

public final class FocusNodeTracker {
    public final CoverActionRef invalidateAction;
    public final A_2 focusTargets = new A_2();
    public final A_2 focusEvents = new A_2();
    public final A_2 focusProperties = new A_2();
    public final A_2 focusTargetUpdates = new A_2();

    public FocusNodeTracker(b0_2 owner, CoverActionRef coverActionRef) {
        this.owner = owner;
        this.invalidateAction = coverActionRef;
        int marker = E_2.a;
    }

    public final b0_2 owner;

    public final boolean hasPendingWork() {
        return this.focusTargets.h() || this.focusProperties.h() || this.focusEvents.h();
    }

    // Schedules one invalidation pass when the first node gets queued.
    public final void scheduleInvalidation(A_2 nodes, Object node) {
        if (nodes.a(node)) {
            int targetCount = this.focusTargets.d;
            int eventCount = this.focusEvents.d;
            int propertyCount = this.focusProperties.d;
            if (targetCount + eventCount + propertyCount == 1) {
                CoverActionRef coverActionRef = new CoverActionRef(0, this, FocusNodeTracker.class, "invalidateNodes", "invalidateNodes()V", 0, 0);
                this.owner.c(coverActionRef);
            }
        }
    }
}
