// Stand-in for kotlin.jvm.functions.Function1 under the name J2.ValueTransform (also a functions.ValueTransform and a
// J2.c_2, the same function type under its other names: transform = c = invoke).
package J2;

public interface ValueTransform extends functions.ValueTransform, c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object transform(Object p1) { return invoke(p1); }

    @Override
    default Object c(Object p1) { return invoke(p1); }
}
