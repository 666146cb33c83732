// Stand-in for Compose's ComposableLambda (all its names): holds a composable block and passes every call on to it;
// call() invokes any function object of the code (all are kotlin FunctionN) with the arguments given.
package P;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class a_2 implements J2.e_2, J2.f_2, J2.g_2, functions.ItemsFunction {
    public final Object block;

    public a_2(int key, Object block, boolean tracked) { this.block = block; }

    @Override public Object g(Object a, Object b) { return call(block, a, b); }
    @Override public Object f(Object a, Object b, Object c) { return call(block, a, b, c); }
    @Override public Object e(Object a, Comparable b, Object c, Object d) { return call(block, a, b, c, d); }
    @Override public Object invoke(Object a, Object b) { return call(block, a, b); }
    @Override public Object invoke(Object a, Object b, Object c) { return call(block, a, b, c); }
    @Override public Object invoke(Object a, Comparable b, Object c, Object d) { return call(block, a, b, c, d); }
    @Override public Object invoke(Object a, Object b, Object c, Object d) { return call(block, a, b, c, d); }

    @SuppressWarnings("unchecked")
    public static Object call(Object fn, Object... a) {
        switch (a.length) {
            case 0: return ((Function0<Object>) fn).invoke();
            case 1: return ((Function1<Object, Object>) fn).invoke(a[0]);
            case 2: return ((Function2<Object, Object, Object>) fn).invoke(a[0], a[1]);
            case 3: return ((Function3<Object, Object, Object, Object>) fn).invoke(a[0], a[1], a[2]);
            default: return ((Function4<Object, Object, Object, Object, Object>) fn).invoke(a[0], a[1], a[2], a[3]);
        }
    }
}
