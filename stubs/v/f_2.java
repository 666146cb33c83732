// Stand-in for the Compose coroutine body that asks the node's bring-into-view responder to show the child's rectangle
// (no responder or parent to ask here, so it completes at once).
package v;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class f_2 extends internal.CoroutineBase implements J2.e_2 {
    final i_2 node;
    final p0.b0_2 child;
    final J2.a_2 rect;

    public f_2(i_2 node, p0.b0_2 child, J2.a_2 rect, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.child = child;
        this.rect = rect;
    }

    @Override public Object g(Object scope, Object continuation) { return ((f_2) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE); }

    @Override public Continuation create(Continuation completion, Object value) { return new f_2(node, child, rect, completion); }

    @Override public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
