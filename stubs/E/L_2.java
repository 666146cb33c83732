// Stand-in for Compose's ColorScheme (s: a packed colour).
package E;

public final class L_2 {
    public final long s = a0.F_2.c(0xFF625B71L);
}
