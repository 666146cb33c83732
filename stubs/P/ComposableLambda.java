// Stand-in for Compose's ComposableLambda under another name (see P.a_2).
package P;

public final class ComposableLambda extends a_2 {
    public ComposableLambda(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
