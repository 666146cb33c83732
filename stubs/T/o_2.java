// Stand-in for Compose's Modifier (root type): modifiers are inert values except clickable and pointerInput (see ui.Modifier).
package T;

public interface o_2 {
    default ui.Modifier e(o_2 other) { return ui.Modifier.then(this, other); }
}
