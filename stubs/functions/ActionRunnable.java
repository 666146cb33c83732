// Stand-in for kotlin.jvm.functions.Function0 under the name functions.ActionRunnable (run = invoke); also a J2.a_2,
// the same function type under its short name, since one click action is cast to both.
package functions;

public interface ActionRunnable extends J2.a_2 {
    Object run();

    @Override
    default Object a() { return run(); }

    @Override
    default Object invoke() { return run(); }
}
