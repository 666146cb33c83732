/*
 * Function adapter exposing FocusStateLambda.INVALIDATE_LISTENER as its delegate. equals accepts
 * only another FocusKeyProvider whose delegate equals that listener, and hashCode is the
 * listener's hash, so all instances are equal and hash alike.
 */
package app.focus.nodes;

public final class FocusKeyProvider implements kotlin.jvm.internal.FunctionAdapter {
    @Override
    public final kotlin.Function getFunctionDelegate() {
        return FocusStateLambda.INVALIDATE_LISTENER;
    }

    // Equal when the other adapter wraps the same function.
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FocusKeyProvider) {
            return (obj instanceof kotlin.jvm.internal.FunctionAdapter) && FocusStateLambda.INVALIDATE_LISTENER.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return FocusStateLambda.INVALIDATE_LISTENER.hashCode();
    }
}
