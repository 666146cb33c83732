// Stand-in for Compose's Scaffold: a node holding its top bar, bottom bar and content.
package E;

public final class Scaffold {
    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object content, H.p_2 composer, int changed) {
        composer.open("scaffold", modifier);
        for (Object part : new Object[] {topBar, content, bottomBar}) if (part != null) P.a_2.call(part, composer, 0);
        composer.close();
    }
}
