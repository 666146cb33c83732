// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the name checks.ValueChecks.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class ValueChecks {
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
