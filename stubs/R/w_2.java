// Stand-in for Compose's SnapshotStateMap: reads while composing tie the screen to it, changes recompose it.
package R;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;
import ui.Screen;

public class w_2 {
    final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    private final Set<Screen> readers = Screen.readers();

    public synchronized Object get(Object key) { Screen.read(readers); return map.get(key); }

    public synchronized int size() { Screen.read(readers); return map.size(); }

    public synchronized Object put(Object key, Object value) {
        boolean had = map.containsKey(key);
        Object old = map.put(key, value);
        if (!had || !Objects.equals(old, value)) Screen.changed(readers);
        return old;
    }

    public synchronized Object remove(Object key) {
        boolean had = map.containsKey(key);
        Object old = map.remove(key);
        if (had) Screen.changed(readers);
        return old;
    }

    public synchronized void clear() {
        if (map.isEmpty()) return;
        map.clear();
        Screen.changed(readers);
    }
}
