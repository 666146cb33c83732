// Stand-in for Compose's composableLambda under another name (see P.f_2).
package lambda;

public final class ComposableLambdaKt {
    public static P.a_2 composableLambda(int key, Object block, H.p_2 composer) { return P.f_2.b(key, block, composer); }
}
