// Stand-in for Compose's compound-key-hash update of a node (hands on to B.j_2.m) and a string-template helper.
package B;

public final class Reconciler {
    public static void applyCompoundKey(int hash, H.p_2 composer, int value, p0.h_2 setter) { j_2.m(hash, composer, value, setter); }
    public static String formatCount(Integer count, String prefix, String suffix) { return prefix + count + suffix; }
}
