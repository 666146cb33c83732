// Stand-in for Compose's Composer.Empty under other names (the same object as H.l_2.a).
package runtime;

public final class Empty {
    public static final Object INSTANCE = H.l_2.a, EMPTY = H.l_2.a;
}
