// Stand-in for the key set of Compose's SnapshotStateMap.
package R;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

public final class SnapshotKeySet extends AbstractSet<Object> {
    private final w_2 owner;

    SnapshotKeySet(w_2 owner) { this.owner = owner; }

    @Override public Iterator<Object> iterator() {
        synchronized (owner) { return new SnapshotKeyIterator(new ArrayList<>(owner.map.keySet()).iterator()); }
    }

    @Override public int size() { return owner.size(); }
}
