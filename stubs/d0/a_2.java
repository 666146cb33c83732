// Stand-in for kotlin.ResultKt under the short name d0.a_2 (O = throwOnFailure, z = createFailure). Compose members of
// d0.a_2 are added by the Compose/UI stand-ins.
package d0;

import kotlin.ResultKt;

public final class a_2 {
    public static void O(Object result) { ResultKt.throwOnFailure(result); }
    public static Object z(Throwable exception) { return ResultKt.createFailure(exception); }

    // Compose's Image: an image node keeping the painter's bitmap.
    public static void h(e0.a_2 painter, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, H.p_2 composer, int changed) {
        composer.emit("image", modifier).image = painter.image.a;
    }
}
