/*
 * Turns d_2.C(target, mask) into a plain boolean for a t_2 argument, reading null as false. Both
 * case indexes run the same code, so caseIndex does not change the result.
 */
package app.focus.nodes;

public final class FocusBooleanPredicate extends kotlin.jvm.internal.Lambda implements J2.c_2 {
    public final int caseIndex;
    public final int mask;

    public FocusBooleanPredicate(int mask, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.mask = mask;
    }

    @Override
    public final Object c(Object arg) {
        Boolean result;
        switch (this.caseIndex) {
            case 0:
                result = d_2.C((t_2) arg, this.mask);
                return Boolean.valueOf(result != null ? result.booleanValue() : false);
            default:
                result = d_2.C((t_2) arg, this.mask);
                return Boolean.valueOf(result != null ? result.booleanValue() : false);
        }
    }
}
