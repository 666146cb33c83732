// Stand-in for Compose's composableLambda(composer, key, tracked, block) (see P.a_2).
package P;

public final class f_2 {
    public static a_2 b(int key, Object block, H.p_2 composer) { return new a_2(key, block, true); }
}
