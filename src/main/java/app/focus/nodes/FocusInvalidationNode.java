/*
 * A T.n_2 node whose onInvalidate passes its k_2 to INVALIDATE_LISTENER, which calls b(false) on
 * it.
 */
package app.focus.nodes;

public final class FocusInvalidationNode extends T.n_2 implements FocusInvalidationHandler {
    public FocusKeyProvider keyProvider;

    @Override
    public final void onInvalidate(k_2 properties) {
        FocusStateLambda.INVALIDATE_LISTENER.c(properties);
    }
}
