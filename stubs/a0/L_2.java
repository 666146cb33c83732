// Stand-in for Compose's SolidColor brush (inert).
package a0;

public final class L_2 {
    public L_2(long color) {}
}
