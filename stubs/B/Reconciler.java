// Stand-in for Compose's compound-key-hash update of a node (remembered in the node's slot) and a string-template helper.
package B;

public final class Reconciler {
    public static void applyCompoundKey(int hash, H.p_2 composer, int value, p0.h_2 setter) { composer.d0(hash); }
    public static String formatCount(Integer count, String prefix, String suffix) { return prefix + count + suffix; }
}
