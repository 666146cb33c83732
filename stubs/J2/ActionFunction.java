// Stand-in for kotlin.jvm.functions.Function0 under the name J2.ActionFunction.
package J2;

public interface ActionFunction extends kotlin.jvm.functions.Function0 {
}
