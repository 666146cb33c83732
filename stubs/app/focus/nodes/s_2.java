// Stand-in for Compose's FocusStateImpl.
package app.focus.nodes;

public enum s_2 { Active, ActiveParent, Captured, Inactive }
