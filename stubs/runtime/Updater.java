// Stand-in for Compose's Updater under another name (see H.d_2).
package runtime;

public final class Updater {
    public static void set(H.p_2 composer, p0.h_2 setter, Object value) { H.d_2.P(composer, setter, value); }
    public static int updateChangedFlags(int flags) { return H.d_2.S(flags); }
}
