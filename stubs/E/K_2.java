// Stand-in for Compose's Checkbox: a toggle node keeps checked and onCheckedChange.
package E;

public final class K_2 {
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object interactionSource,
            H.p_2 composer, int changed) {
        ui.Screen.Node n = composer.emit("toggle", modifier);
        n.value = checked;
        n.onChange = onCheckedChange;
    }
}
