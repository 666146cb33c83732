// Stand-in for the shrunk media3 TransformerInternal (one running export) under the short names
// that ReleaseOnErrorTransform uses: x released, j the handler of the internal thread g, p opened
// once released, w a failure met while cancelling, e() checks that the internal thread runs.
package f2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public abstract class h0_2 implements Handler.Callback {
    public static final int MSG_START = 1;
    public static final int MSG_END = 4;
    public static final int END_REASON_CANCELLED = 1;

    public volatile boolean x;
    public final HandlerThread g;
    public final m1.t_2 j;
    public final m1.ConditionVariable p = new m1.ConditionVariable();
    public RuntimeException w;

    protected h0_2() {
        g = new HandlerThread("Transformer:Internal");
        g.start();
        j = new m1.t_2(new Handler(g.getLooper(), this));
    }

    public final void e() {
        if (!g.isAlive()) {
            throw new IllegalStateException("Internal thread is dead.");
        }
    }

    /** Marks the export released, wakes a waiting canceller and stops the internal thread. */
    protected final void release() {
        x = true;
        p.open();
        g.quit();
    }

    @Override
    public abstract boolean handleMessage(Message message);
}
