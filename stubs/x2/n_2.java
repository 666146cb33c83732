// Stand-in for kotlin.Unit under its short name x2.n_2 (a = the Unit instance itself).
package x2;

public final class n_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
