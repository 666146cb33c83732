// Stand-in for Compose's GridItemSpan (a: the packed span).
package t;

public final class ItemKey {
    public final long a;

    public ItemKey(long a) { this.a = a; }
}
