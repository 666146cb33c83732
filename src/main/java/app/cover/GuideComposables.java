/*
 * Wraps the GuideContent instances with indices 0 through 6 in P.a_2 objects built once at class
 * load, each with its own fixed int key and false as the last argument. The abstract class only
 * holds these static fields.
 */
package app.cover;

public abstract class GuideComposables {
    public static final P.a_2 developerCardContent = new P.a_2(-375765545, GuideContent.developerCard, false);
    public static final P.a_2 unlockCodeButtonContent = new P.a_2(-951250478, GuideContent.unlockCodeButton, false);
    public static final P.a_2 icpLinkContent = new P.a_2(-1330836634, GuideContent.icpLink, false);
    public static final P.a_2 selfCheckButtonContent = new P.a_2(-393049641, GuideContent.selfCheckButton, false);
    public static final P.a_2 analyzeCameraButtonContent = new P.a_2(-1143660850, GuideContent.analyzeCameraButton, false);
    public static final P.a_2 exportLogButtonContent = new P.a_2(346907855, GuideContent.exportLogButton, false);
    public static final P.a_2 backToListButtonContent = new P.a_2(-464667934, GuideContent.backToListButton, false);
}
