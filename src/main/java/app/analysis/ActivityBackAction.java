package app.analysis;

import J2.Producer;

import com.guoyiyi.liveslice.MainActivity;

import kotlin.Unit;

/**
 * The back action MainScreenLambda remembers for the cover screen: it closes the activity.
 */
public final class ActivityBackAction implements Producer {
    public final int kind;
    public final MainActivity activity;

    public ActivityBackAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
