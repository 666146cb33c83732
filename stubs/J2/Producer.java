// Stand-in for kotlin.jvm.functions.Function0 under the name J2.Producer.
package J2;

public interface Producer extends kotlin.jvm.functions.Function0 {
}
