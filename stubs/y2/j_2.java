// Stand-in for kotlin.collections.ArraysKt under its short name y2.j_2 (g = copyOfRange, k = first, m = plus).
package y2;

import kotlin.collections.ArraysKt;

public final class j_2 {
    public static byte[] g(byte[] array, int fromIndex, int toIndex) { return ArraysKt.copyOfRange(array, fromIndex, toIndex); }
    public static Object k(Object[] array) { return ArraysKt.first(array); }
    public static byte[] m(byte[] array, byte[] elements) { return ArraysKt.plus(array, elements); }
}
