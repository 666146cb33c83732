/*
 * Supplies three fixed label bodies picked by an integer variant: paste activation code, skip
 * intro in seconds, and skip outro in seconds. g casts its two arguments to a composer and a
 * changed-flags number. It then either emits the label text or calls composer.O() when the flags
 * and composer.A() allow it. Every branch returns kotlin.Unit.INSTANCE.
 */
package app.cover;

import E.l1_2;

public final class ButtonLabelContent implements J2.e_2 {
    /**
     * Shared instances whose int picks the branch in g: 0 and 1 are matched exactly, and 2 is
     * handled by the default branch.
     */
    public static final ButtonLabelContent pasteActivationCodeLabel = new ButtonLabelContent(0);
    public static final ButtonLabelContent skipIntroLabel = new ButtonLabelContent(1);
    public static final ButtonLabelContent skipOutroLabel = new ButtonLabelContent(2);

    public final int variant;

    public ButtonLabelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                H.p_2 composer = (H.p_2) composerArg;
                // Text is emitted unless the low two bits equal 2 and composer.A() is true. For
                // example, changed 6 gives 6 & 3 = 2 and may skip, while changed 1 gives 1 and
                // always emits; the other two branches use the same test.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    l1_2.b("粘贴激活码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                H.p_2 composer = (H.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    l1_2.b("跳过片头(秒)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }

            // Covers variant 2 and any other value, so an unexpected variant still shows the outro
            // label instead of throwing.
            default: {
                H.p_2 composer = (H.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.A()) {
                    l1_2.b("跳过片尾(秒)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
