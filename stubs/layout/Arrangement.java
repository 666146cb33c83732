// Stand-in for Compose's Arrangement values under another name (see s.j_2).
package layout;

public final class Arrangement extends s.j_2 {
    public static final Arrangement Top = new Arrangement(), SpaceBetween = new Arrangement();
}
