// Stand-in for kotlin.collections.EmptySet under its short name y2.w_2 (f = the instance).
package y2;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class w_2 {
    public static final Set f = SetsKt.emptySet();
}
