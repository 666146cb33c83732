// Stand-in for Compose's Image under the short name d0.a_2.h: an image node keeping the painter's bitmap.
package d0;

public final class a_2 {
    public static void h(e0.a_2 painter, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, H.p_2 composer, int changed) {
        composer.emit("image", modifier).image = painter.image.a;
    }
}
