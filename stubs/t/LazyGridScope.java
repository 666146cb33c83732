// Stand-in for Compose's LazyGridScope under another name (see t.h_2).
package t;

public final class LazyGridScope extends h_2 {
    public static void item(h_2 scope, Object key, Object span, Object content, int defaults) { a(scope, key, span, content, defaults); }

    public static void items(h_2 scope, int count, Object key, Object content, int defaults) { b(scope, count, key, content, defaults); }
}
