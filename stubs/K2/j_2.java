// Stand-in for kotlin.jvm.internal.Intrinsics under its short name K2.j_2 (a = areEqual, d = checkNotNullExpressionValue, e = checkNotNullParameter).
package K2;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void e(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }
}
