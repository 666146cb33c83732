// Stand-in for Compose's Arrangement values (inert).
package s;

public class j_2 {
    public static final j_2 a = new j_2(), c = new j_2();
}
