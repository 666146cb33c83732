// Stand-in for Compose's FontWeight (inert).
package D0;

public final class l_2 {
    public static final l_2 j = new l_2();
}
