// Stand-in for Compose's SnapshotMutationPolicy: DEFAULT is structural equality (an equal write changes nothing).
package H;

public final class StatePolicy {
    public static final StatePolicy DEFAULT = new StatePolicy();
}
