// Stand-in for kotlin.jvm.internal.Lambda (short name K2.k_2): the base of compiled Kotlin lambdas.
package K2;

public abstract class k_2 extends kotlin.jvm.internal.Lambda {
    public k_2(int arity) { super(arity); }
}
