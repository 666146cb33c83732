/*
 * Holds four shared P.a_2 instances, created at class load, each combining a fixed integer with a
 * ButtonLabelContent or GuideContent member and false.
 */
package app.cover;

public abstract class ChipSpecs {

    public static final P.a_2 primary = new P.a_2(2044934248, ButtonLabelContent.pasteActivationCodeLabel, false);
    public static final P.a_2 secondary = new P.a_2(-957978002, GuideContent.activateButton, false);
    public static final P.a_2 tertiary = new P.a_2(-2048102484, GuideContent.pasteActivationButton, false);
    public static final P.a_2 quaternary = new P.a_2(-637629422, GuideContent.backToSettingsButton, false);
}
