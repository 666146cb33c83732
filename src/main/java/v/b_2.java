/*
 * Resume frame for c_2.a: invokeSuspend keeps the result in m, sets o's top bit, and calls n.a
 * again with null first argument.
 */
package v;

public final class b_2 extends coroutines.ContinuationStep {
    public Z.d_2 i;
    public Object[] j;
    public int k;
    public int l;
    public Object m;
    public int o;
    public final c_2 n;

    public b_2(c_2 owner, coroutines.ContinuationStep completion) {
        super(completion);
        n = owner;
    }

    @Override
    public final Object invokeSuspend(Object m) {
        this.m = m;
        o |= 0x80000000;
        return n.a(null, this);
    }
}
