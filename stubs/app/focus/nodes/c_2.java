// Stand-in for Compose's FocusEventModifierNode (V: onFocusEvent).
package app.focus.nodes;

public interface c_2 {
    void V(s_2 state);
}
