// Stand-in for kotlin.collections.MapsKt.mapCapacity under the name collections.SetCapacity.
package collections;

import kotlin.collections.MapsKt;

public final class SetCapacity {
    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
}
