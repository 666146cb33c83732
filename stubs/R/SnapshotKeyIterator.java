// Stand-in for the key iterator of Compose's SnapshotStateMap (over the keys when it was made).
package R;

import java.util.Iterator;

public final class SnapshotKeyIterator implements Iterator<Object> {
    private final Iterator<Object> keys;

    SnapshotKeyIterator(Iterator<Object> keys) { this.keys = keys; }

    @Override public boolean hasNext() { return keys.hasNext(); }

    @Override public Object next() { return keys.next(); }
}
