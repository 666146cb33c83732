// Stand-in for Compose's composableLambda under another name (see P.f_2).
package P;

public final class ComposeLambdas {
    public static a_2 composableLambda(int key, Object block, H.p_2 composer) { return f_2.b(key, block, composer); }
}
