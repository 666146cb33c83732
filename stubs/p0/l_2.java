// Stand-in for Compose's DelegatableNode.
package p0;

public interface l_2 {}
