// Stand-in for Compose's Spacer under another name (see layout.SpacerKt).
package s;

public final class c_2 {
    public static void a(H.p_2 composer, Object modifier) { composer.emit("spacer", modifier); }
}
