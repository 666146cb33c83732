// Stand-in for kotlin.jvm.functions.Function4 under the name functions.ItemsFunction (the second argument is a Comparable key).
package functions;

public interface ItemsFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object p1, Comparable p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) { return invoke(p1, (Comparable) p2, p3, p4); }
}
