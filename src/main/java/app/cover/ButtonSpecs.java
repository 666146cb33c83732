/*
 * Holds three shared P.a_2 instances, each built once from a fixed integer, a GuideContent member
 * and false.
 */
package app.cover;

public abstract class ButtonSpecs {

    public static final P.a_2 primary = new P.a_2(1342365300, GuideContent.openAlbumButton, false);
    public static final P.a_2 secondary = new P.a_2(-1644997625, GuideContent.anotherVideoButton, false);
    public static final P.a_2 tertiary = new P.a_2(215300528, GuideContent.exportLogHintButton, false);
}
