// Stand-in for the Compose coroutine body that passes the bring-into-view request on to the parent
// (no responder or parent to ask here, so it completes at once).
package v;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class g_2 extends internal.CoroutineBase implements J2.e_2 {
    final i_2 node;
    final n.o_2 request;

    public g_2(i_2 node, n.o_2 request, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.request = request;
    }

    @Override public Object g(Object scope, Object continuation) { return ((g_2) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE); }

    @Override public Continuation create(Continuation completion, Object value) { return new g_2(node, request, completion); }

    @Override public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
