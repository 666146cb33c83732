// Stand-in for Compose's Alignment values under another name (see T.b_2).
package T;

public final class Alignments {
    public static final b_2 boxAlignment = new b_2();
}
