// Stand-in for Compose's TraversableNode (q: its traverse key).
package p0;

public interface r0 {
    Object q();
}
