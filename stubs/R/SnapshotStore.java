// Stand-in for Compose's SnapshotStateMap under another name (see R.w_2), with its key set.
package R;

public final class SnapshotStore extends w_2 {
    public final SnapshotKeySet keys = new SnapshotKeySet(this);
}
