// Stand-in for Compose's Int.sp under the short name a.a_2.N (packed TextUnit).
package a;

public final class a_2 {
    public static long N(int value) { return units.DimensionsKt.sp(value); }
}
