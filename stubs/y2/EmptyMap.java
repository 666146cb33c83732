// Stand-in for kotlin.collections.EmptyMap (private in kotlin-stdlib) under the name y2.EmptyMap: its INSTANCE is the
// stdlib's empty map.
package y2;

import java.util.Map;

public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
