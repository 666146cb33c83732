// Stand-in for kotlin.collections.MapsKt.toMutableMap / toSingletonMap under the name y2.MapConversions.
package y2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapConversions {
    public static LinkedHashMap toMutableMap(Map map) { return (LinkedHashMap) MapsKt.toMutableMap(map); }
    public static Map toSingletonMap(Map map) { return MapsKt.toSingletonMap(map); }
}
