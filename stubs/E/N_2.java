// Stand-in for Compose's LocalColorScheme.
package E;

public final class N_2 {
    public static final H.S0_2 a = new H.S0_2(new L_2());
}
