/*
 * A zero-argument Lambda that returns a constant from a(). RETURN_FALSE and RETURN_UNIT are the
 * two shared instances, both with arity 0, using caseIndex 0 and 1.
 */
package app.focus.nodes;

/**
 * caseIndex 0 returns Boolean.FALSE. Every other value returns kotlin.Unit.INSTANCE, whatever the arity.
 */
public final class ReturnConstantFunction extends kotlin.jvm.internal.Lambda implements J2.a_2 {
    public static final ReturnConstantFunction RETURN_FALSE = new ReturnConstantFunction(0, 0);
    public static final ReturnConstantFunction RETURN_UNIT = new ReturnConstantFunction(0, 1);
    public final int caseIndex;

    public ReturnConstantFunction(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                return Boolean.FALSE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
