// Stand-in for kotlin.jvm.internal.Intrinsics.stringPlus and a checked StringBuilder of a string under the name strings.StringHelpers.
package strings;

public final class StringHelpers {
    public static String concat(String text, Object value) { return B.j_2.h(text, value); }
    public static StringBuilder checkedBuilder(String text, String expression) { return B.j_2.k(text, expression); }
}
