// Stand-in for Compose's Surface: a node holding its content.
package E;

public final class Surface {
    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, H.p_2 composer, int changed, int defaults) {
        composer.open("surface", modifier);
        P.a_2.call(content, composer, 0);
        composer.close();
    }
}
