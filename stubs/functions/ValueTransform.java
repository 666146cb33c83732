// Stand-in for kotlin.jvm.functions.Function1 under the name functions.ValueTransform (transform = invoke).
package functions;

public interface ValueTransform extends kotlin.jvm.functions.Function1 {
    Object transform(Object p1);

    @Override
    default Object invoke(Object p1) { return transform(p1); }
}
