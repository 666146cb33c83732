// Stand-in for Compose's LazyGridScope: collects item (a) and items (b) for t.LazyGridKt.LazyVerticalGrid.
package t;

import java.util.ArrayList;

public class h_2 {
    final ArrayList<Object[]> entries = new ArrayList<>();

    /** One item: key (or null; defaults & 1: key defaulted), span (LazyGridItemSpanScope -> ItemKey, or null), content (scope, composer, changed). */
    public static void a(h_2 scope, Object key, Object span, Object content, int defaults) { scope.entries.add(new Object[] {1, (defaults & 1) != 0 ? null : key, span, content, false}); }

    /** count items: key (index -> key, or null; defaults & 2: key defaulted), content (scope, index, composer, changed). */
    public static void b(h_2 scope, int count, Object key, Object content, int defaults) { scope.entries.add(new Object[] {count, (defaults & 2) != 0 ? null : key, null, content, true}); }
}
