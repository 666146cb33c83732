/*
 * Holds five shared one-argument lambdas chosen by caseIndex. INVALIDATE_LISTENER calls b(false)
 * on a k_2 and returns Unit. FOCUS_ORDER and FOCUS_TARGET_ORDER read field a of a b_2 argument and
 * both return p_2.b for any such argument. FOCUS_CHILD_STATE and FOCUS_STATE both return d_2.B for
 * a t_2 argument.
 */
package app.focus.nodes;

public final class FocusStateLambda extends kotlin.jvm.internal.Lambda implements J2.c_2 {
    public static final FocusStateLambda INVALIDATE_LISTENER = new FocusStateLambda(1, 0);
    public final int caseIndex;
    public static final FocusStateLambda FOCUS_ORDER = new FocusStateLambda(1, 1);
    public static final FocusStateLambda FOCUS_TARGET_ORDER = new FocusStateLambda(1, 2);
    public static final FocusStateLambda FOCUS_CHILD_STATE = new FocusStateLambda(1, 3);
    public static final FocusStateLambda FOCUS_STATE = new FocusStateLambda(1, 4);

    public FocusStateLambda(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object c(Object arg) {
        Object invoke;
        switch (this.caseIndex) {
            case 0:
                ((k_2) arg).b(false);
                invoke = kotlin.Unit.INSTANCE;
                break;
            case 1:
                int value = ((b_2) arg).a;
                invoke = p_2.b;
                break;
            case 2:
                int value2 = ((b_2) arg).a;
                invoke = p_2.b;
                break;
            case 3:
                invoke = d_2.B((t_2) arg);
                break;
            default:
                invoke = d_2.B((t_2) arg);
                break;
        }
        return invoke;
    }
}
