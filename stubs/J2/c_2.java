// Stand-in for kotlin.jvm.functions.Function1 under its short name J2.c_2 (c = invoke). Raw (like Lambda and K2.h_2 it is mixed with); the Function2..4 names take Object type arguments (like SuspendLambda).
package J2;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object c(Object p1);

    @Override
    default Object invoke(Object p1) { return c(p1); }
}
