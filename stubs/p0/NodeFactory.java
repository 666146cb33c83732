// Stand-in for Compose's node factory under another name (see p0.n_2).
package p0;

public final class NodeFactory extends node.ComposeFactory {}
