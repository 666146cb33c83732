/*
 * Captures the nineteen arguments of one ConfigurePageKt.ConfigurePage call, including its change
 * and default masks, and replays that call from g with the given composer. Every field is final
 * and set once in the constructor, so each replay passes the same values.
 */
package app.cover;

public final class OptionsCardLambda implements J2.e_2 {
    /**
     * This field and the ones below it mirror ConfigurePage's parameters in call order.
     */
    public final int count;
    public final double ratio;
    public final float elevation;
    public final J2.c_2 leadingIcon;
    public final String title;
    public final J2.c_2 subtitle;
    public final String caption;
    public final J2.c_2 trailingIcon;
    public final boolean enabled;
    public final J2.c_2 contentColor;
    public final float borderWidth;
    public final J2.c_2 shape;
    public final boolean selected;
    public final J2.c_2 colors;
    public final int style;
    public final J2.a_2 onClickAction;
    public final J2.a_2 onLongClickAction;
    /**
     * Change mask from the original call; g sets its lowest bit before passing it on.
     */
    public final int changed;
    /**
     * Default mask from the original call; g passes it through H.d_2.S without other changes.
     */
    public final int defaultMask;

    public OptionsCardLambda(int count, double ratio, float elevation, J2.c_2 leadingIcon, String title, J2.c_2 subtitle, String caption,
              J2.c_2 trailingIcon, boolean enabled, J2.c_2 contentColor, float borderWidth, J2.c_2 shape, boolean selected,
                      J2.c_2 colors, int style, J2.a_2 onClickAction, J2.a_2 onLongClickAction, int changed, int defaultMask) {
        this.count = count;
        this.ratio = ratio;
        this.elevation = elevation;
        this.leadingIcon = leadingIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.selected = selected;
        this.colors = colors;
        this.style = style;
        this.onClickAction = onClickAction;
        this.onLongClickAction = onLongClickAction;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        H.p_2 composerImpl = (H.p_2) composer;
        ConfigurePageKt.ConfigurePage(count, ratio, this.elevation, leadingIcon, title, subtitle, caption, this.trailingIcon, this.enabled, this.contentColor, this.borderWidth, this.shape, this.selected, this.colors, this.style, this.onClickAction, this.onLongClickAction, composerImpl, H.d_2.S(this.changed | 1), H.d_2.S(defaultMask));
        // Returns Unit, because the interface method must return an object.
        return kotlin.Unit.INSTANCE;
    }
}
