// Stand-in for Compose's TextAlign (inert).
package J0;

public final class i_2 {
    public i_2(int value) {}
}
