// Stand-in for Compose's Spacer.
package layout;

public final class SpacerKt {
    public static void Spacer(H.p_2 composer, Object modifier) { composer.emit("spacer", modifier); }
}
