// Stand-in for Compose's compound-key-hash update of a node (see B.Reconciler) and a string-template helper.
package util;

public final class CompositionUtil {
    public static void updateKeyHash(int hash, H.p_2 composer, int value, p0.h_2 setter) { composer.d0(hash); }
    public static String formatCount(int count, String prefix, String suffix) { return prefix + count + suffix; }
}
