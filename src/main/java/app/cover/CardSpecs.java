/*
 * Holds four shared P.a_2 instances, created once at class load, each pairing a fixed integer with
 * a ButtonLabelContent or GuideContent member and false.
 */
package app.cover;

public abstract class CardSpecs {

    public static final P.a_2 primary = new P.a_2(614899758, ButtonLabelContent.skipIntroLabel, false);
    public static final P.a_2 secondary = new P.a_2(170146007, ButtonLabelContent.skipOutroLabel, false);
    public static final P.a_2 tertiary = new P.a_2(1839179433, GuideContent.reselectVideoButton, false);
    public static final P.a_2 quaternary = new P.a_2(422346710, GuideContent.nextStepButton, false);
}
