// Stand-in for Compose's node factory under another name (see p0.n_2).
package node;

public class ComposeFactory extends p0.n_2 {}
