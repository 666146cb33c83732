// Stand-in for Compose's throwIllegalStateException.
package c2;

public final class f_2 {
    public static void W(String message) { throw new IllegalStateException(message); }
}
