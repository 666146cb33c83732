/*
 * Coroutine body that launches two sibling children in its receiving scope, f_2 with the node,
 * child coordinates and rect provider, then g_2 with the node and request, and returns the second
 * launch's Job. The scope reaches it through create, which stores it in j.
 */
package v;

import kotlin.jvm.internal.Lambda;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;
import n.o_2;

import p0.b0_2;

import kotlin.Unit;

public final class h_2 extends internal.CoroutineBase implements J2.e_2 {
    public Object j;
    public final i_2 k;
    public final b0_2 l;
    public final Lambda m;
    public final o_2 n;

    public h_2(i_2 node, b0_2 childCoordinates, J2.a_2 rectProvider, o_2 request, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        k = node;
        l = childCoordinates;
        m = (Lambda) rectProvider;
        n = request;
    }

    @Override
    public final Object g(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // Builds a fresh copy bound to the given scope and completion, then runs it at once with
        // Unit.
        return ((h_2) create((kotlin.coroutines.Continuation) continuationArg, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object j) {
        Lambda rectProvider = this.m;
        o_2 request = n;
        b0_2 childCoordinates = this.l;
        h_2 copy = new h_2(k, childCoordinates, (J2.a_2) rectProvider, request, completion);
        // The scope is kept on the copy so invokeSuspend can launch into it.
        copy.j = j;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.j;
        b0_2 childCoordinates = this.l;
        Lambda rectProvider = this.m;
        i_2 node = k;
        // Both launches use CoroutineStart.DEFAULT and no extra context, so they inherit the
        // scope's context and may run concurrently.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new f_2(node, childCoordinates, (J2.a_2) rectProvider, null));
        o_2 request = n;
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new g_2(node, request, null));
    }
}
