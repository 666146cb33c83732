// Stand-in for a Compose helper under the short name B.j_2.m: the compound-key-hash update of a node (remembered in the node's slot).
package B;

public final class j_2 {
    public static void m(int hash, H.p_2 composer, int value, p0.h_2 setter) { composer.d0(hash); }
}
