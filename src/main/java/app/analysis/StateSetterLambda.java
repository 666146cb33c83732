package app.analysis;

import H.StateHolder;

import J2.Producer;

import java.util.Set;

import kotlin.Unit;

/**
 * Kind 0 sets the state true, kind 1 false; any other kind reads it back as a Set.
 */
public final class StateSetterLambda implements Producer {
    public final int kind;
    public final StateHolder state;

    public StateSetterLambda(StateHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                return (Set) this.state.getValue();
        }
    }
}
