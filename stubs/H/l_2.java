// Stand-in for Compose's Composer.Empty: the marker rememberedValue() gives where nothing is remembered yet.
package H;

public final class l_2 {
    public static final l_2 a = new l_2();
}
