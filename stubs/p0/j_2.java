// Stand-in for Compose's ComposeUiNode.Companion object.
package p0;

public final class j_2 {
    public static final j_2 d = new j_2();
}
