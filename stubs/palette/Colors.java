// Stand-in for Compose's primary colour (packed).
package palette;

public final class Colors {
    public static final long primary = a0.F_2.c(0xFF6750A4L);
}
