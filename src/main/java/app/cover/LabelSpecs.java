/*
 * Holds two shared P.a_2 instances, each built from a fixed integer, a GuideContent member and
 * false.
 */
package app.cover;

public abstract class LabelSpecs {

    public static final P.a_2 primary = new P.a_2(-707354458, GuideContent.previousStepButton, false);
    public static final P.a_2 secondary = new P.a_2(168560109, GuideContent.specifyCoverButton, false);
}
