// Stand-in for Compose's node factory (ComposeUiNode.Constructor).
package p0;

public class n_2 {}
