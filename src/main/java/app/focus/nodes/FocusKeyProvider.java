package app.focus.nodes;

public final class FocusKeyProvider implements K2.f_2 {
    @Override
    public final kotlin.Function b() {
        return FocusStateLambda.INVALIDATE_LISTENER;
    }

    // Equal when the other adapter wraps the same function.
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FocusKeyProvider) {
            return (obj instanceof K2.f_2) && FocusStateLambda.INVALIDATE_LISTENER.equals(((K2.f_2) obj).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals, since both rest on the same INVALIDATE_LISTENER instance.
        return FocusStateLambda.INVALIDATE_LISTENER.hashCode();
    }
}
