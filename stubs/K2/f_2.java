// Stand-in for kotlin.jvm.internal.FunctionAdapter (short name K2.f_2; b = getFunctionDelegate).
package K2;

public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
    kotlin.Function b();

    @Override
    default kotlin.Function getFunctionDelegate() { return b(); }
}
