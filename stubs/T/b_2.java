// Stand-in for Compose's Alignment values (inert).
package T;

public class b_2 implements e_2, g_2 {
    public static final b_2 f = new b_2(), h = new b_2(), j = new b_2(), o = new b_2(), q = new b_2(), r = new b_2();
}
