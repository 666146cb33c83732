// Stand-in for kotlin.jvm.functions.Function0 under the name J2.Producer; a Producer is also each other name the code
// casts it to or passes it as (functions.ActionRunnable, J2.a_2).
package J2;

public interface Producer extends functions.ActionRunnable {
    @Override
    Object invoke();

    @Override
    default Object run() { return invoke(); }
}
