// Stand-in for Compose's Spacer under another name: hands on to layout.SpacerKt.
package s;

public final class c_2 {
    public static void a(H.p_2 composer, Object modifier) { layout.SpacerKt.Spacer(composer, modifier); }
}
