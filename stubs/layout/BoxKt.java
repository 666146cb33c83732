// Stand-in for Compose's Box: its measure policy (inert) and a Box node holding its content.
package layout;

public final class BoxKt {
    public static measure.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return n0.G_2.INSTANCE; }

    public static void Box(Object modifier, Object content, H.p_2 composer, int changed) { layout(modifier, content, composer); }

    static void layout(Object modifier, Object content, H.p_2 composer) {
        composer.open("layout", modifier);
        P.a_2.call(content, androidx.compose.foundation.layout.b_2.a, composer, 0);
        composer.close();
    }
}
