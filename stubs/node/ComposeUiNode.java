// Stand-in for Compose's ComposeUiNode.Companion object under another name (see p0.j_2).
package node;

public final class ComposeUiNode {
    public static final p0.j_2 Constructor = p0.j_2.d;
}
