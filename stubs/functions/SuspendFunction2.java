// Stand-in for kotlin.jvm.functions.Function2 under the name SuspendFunction2 (compiled suspend lambdas and
// composable content lambdas both are Function2s).
package functions;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
