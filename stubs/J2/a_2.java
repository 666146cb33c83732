// Stand-in for kotlin.jvm.functions.Function0 under its short name J2.a_2 (a = invoke). Raw (like Lambda and K2.h_2 it is mixed with); the Function2..4 names take Object type arguments (like SuspendLambda).
package J2;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() { return a(); }
}
