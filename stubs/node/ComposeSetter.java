// Stand-in for Compose's node property setters under another name (see p0.h_2).
package node;

public class ComposeSetter extends p0.h_2 {}
