// Stand-in for Compose's Updater under another name (see H.d_2).
package H;

public final class ComposerUtils {
    public static void update(p_2 composer, p0.h_2 setter, Object value) { d_2.P(composer, setter, value); }
    public static int updateChangedFlags(int flags) { return d_2.S(flags); }
}
