// Stand-in for Compose's Card, Switch, Slider, OutlinedTextField and AlertDialog: nodes keeping what a run reads and uses.
package material;

import H.p_2;
import ui.Screen;

public final class MaterialKt {
    public static void Card(Object modifier, Object content, p_2 composer, int changed) {
        composer.open("card", modifier);
        P.a_2.call(content, androidx.compose.foundation.layout.b_2.a, composer, 0);
        composer.close();
    }

    public static void Switch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, p_2 composer, int changed) {
        E.K_2.a(checked, onCheckedChange, modifier, enabled, null, null, composer, changed);
    }

    public static void Slider(float value, Object onValueChange, Object modifier, boolean enabled, p_2 composer, int changed) {
        Screen.Node n = composer.emit("slider", modifier);
        n.value = value;
        n.onChange = onValueChange;
    }

    /** The label composable is composed inside the field, so the field is found by its label's text. */
    public static void OutlinedTextField(String value, Object onValueChange, Object modifier, boolean enabled, Object label, p_2 composer, int changed) {
        Screen.Node n = composer.open("field", modifier);
        n.text = value;
        n.value = value;
        n.onChange = onValueChange;
        if (label != null) P.a_2.call(label, composer, 0);
        composer.close();
    }

    public static void AlertDialog(Object onDismissRequest, Object confirmButton, Object dismissButton, Object title, Object text, p_2 composer, int changed) {
        composer.open("dialog", null).onChange = onDismissRequest;
        for (Object part : new Object[] {title, text, confirmButton, dismissButton}) if (part != null) P.a_2.call(part, composer, 0);
        composer.close();
    }
}
