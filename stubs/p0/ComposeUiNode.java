// Stand-in for Compose's ComposeUiNode.Companion object under another name (see p0.j_2).
package p0;

public final class ComposeUiNode {
    public static final j_2 Companion = j_2.d;
}
