/*
 * Holds four shared P.a_2 instances, each built once from a fixed integer, a GuideContent member
 * and false.
 */
package app.cover;

public abstract class TextSpecs {

    public static final P.a_2 primary = new P.a_2(-255317814, GuideContent.aboutButton, false);
    public static final P.a_2 secondary = new P.a_2(-1905588543, GuideContent.chooseVideosButton, false);
    public static final P.a_2 tertiary = new P.a_2(1829585791, GuideContent.replaceCoverButton, false);
    public static final P.a_2 quaternary = new P.a_2(-961928189, GuideContent.backFilledButton, false);
}
