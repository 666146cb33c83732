// Stand-in for Compose's node property setters (ComposeUiNode.SetModifier and friends); only the modifier is kept.
package p0;

public class h_2 {}
