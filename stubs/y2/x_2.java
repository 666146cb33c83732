// Stand-in for kotlin.collections.MapsKt under its short name y2.x_2 (b = mapCapacity, c = mapOf(pair)).
package y2;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class x_2 {
    public static int b(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
    public static Map c(x2.g_2 pair) { return MapsKt.mapOf(new Pair(pair.f, pair.g)); }
}
