// Stand-in for Compose's Alignment values under another name (see T.b_2).
package ui;

public final class Alignment extends T.b_2 {
    public static final Alignment Center = new Alignment(), CenterHorizontally = new Alignment(), CenterVertically = new Alignment(), TopStart = new Alignment();
}
