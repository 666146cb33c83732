// Stand-in for Compose's colour constants (packed).
package a0;

public final class q {
    public static final long c = F_2.c(0xFFCCCCCCL), d = F_2.c(0xFFFFFFFFL);
}
