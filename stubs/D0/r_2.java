// Stand-in for Compose's FontFamily values (inert).
package D0;

public final class r_2 {
    public static final n_2 c = new n_2();
}
