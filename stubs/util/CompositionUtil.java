// Stand-in for Compose's compound-key-hash update of a node and a string-template helper: hand on to B.j_2.m and B.Reconciler.
package util;

public final class CompositionUtil {
    public static void updateKeyHash(int hash, H.p_2 composer, int value, p0.h_2 setter) { B.j_2.m(hash, composer, value, setter); }
    public static String formatCount(int count, String prefix, String suffix) { return B.Reconciler.formatCount(count, prefix, suffix); }
}
