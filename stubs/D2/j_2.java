// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its short name D2.j_2: h = create (completion first),
// l = invokeSuspend; the subclass's g is the Function2 invoke. Runs as a real suspend lambda under kotlinx.coroutines.
package D2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j_2 extends SuspendLambda {
    public j_2(int arity, Continuation completion) { super(arity, completion); }

    public abstract Continuation h(Continuation completion, Object value);

    public abstract Object l(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) { return h(completion, value); }

    @Override
    protected Object invokeSuspend(Object result) { return l(result); }
}
