// Stand-in for Compose's node property setters under another name (see p0.h_2).
package p0;

public final class ReconcileBlock extends node.ComposeSetter {}
