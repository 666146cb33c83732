// Stand-in for Compose's Modifier companion (the empty modifier).
package T;

public final class l_2 extends ui.Modifier {
    public static final l_2 a = new l_2();
}
