// Stand-in for Compose's Composer.Empty under another name (the same object as H.l_2.a).
package H;

public final class ComposerEmpty {
    public static final Object empty = l_2.a;
}
