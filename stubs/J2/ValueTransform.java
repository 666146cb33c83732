// Stand-in for kotlin.jvm.functions.Function1 under the name J2.ValueTransform (also a functions.ValueTransform, the
// same function type under its other name: transform = invoke).
package J2;

public interface ValueTransform extends functions.ValueTransform {
    @Override
    Object invoke(Object p1);

    @Override
    default Object transform(Object p1) { return invoke(p1); }
}
