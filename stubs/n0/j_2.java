// Stand-in for Compose's ContentScale values (inert).
package n0;

public final class j_2 {
    public static final i_2 a = new i_2();
}
