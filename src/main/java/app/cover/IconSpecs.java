/*
 * Holds one shared P.a_2 built from a fixed integer, a GuideContent member and false.
 */
package app.cover;

public abstract class IconSpecs {

    public static final P.a_2 primary = new P.a_2(1313103135, GuideContent.restoreFirstFrameButton, false);
}
