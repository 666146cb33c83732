// Stand-in for Compose's OutlinedButton (see material.ButtonKt).
package E;

public final class x0_2 {
    public static void f(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, H.p_2 composer, int changed, int defaults) {
        material.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }
}
