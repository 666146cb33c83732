// Stand-in for kotlin.jvm.internal.Intrinsics.stringPlus under the name B.StringUtils.concat.
package B;

public final class StringUtils {
    public static String concat(String text, Object value) { return j_2.h(text, value); }
}
