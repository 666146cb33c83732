// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name CoroutineBase: create takes the completion
// first; invoke/invokeSuspend are the real ones. Runs as a real suspend lambda under kotlinx.coroutines.
package internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class CoroutineBase extends SuspendLambda {
    public CoroutineBase(int arity, Continuation completion) { super(arity, completion); }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) { return create(completion, value); }
}
