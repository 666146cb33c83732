/*
 * Error callback for a transformer: it must run on the looper held in transformer.i, runs the
 * task's shutdown calls only while task.x is false, and rethrows any exception stored in task.w.
 */
package app.diagnostic;

import android.os.Looper;

import f2.c0_2;
import f2.h0_2;

// Called with a failure cause: stops the transformer's running task, if any, and clears it.
public final class ReleaseOnErrorTransform implements J2.c_2 {
    public final c0_2 transformer;

    public ReleaseOnErrorTransform(c0_2 transformer) {
        this.transformer = transformer;
    }

    @Override
    public final Object c(Object it) {
        Throwable error = (Throwable) it;
        c0_2 transformer = this.transformer;
        // Any other thread gets IllegalStateException before the task or transformer.o is touched.
        if (Looper.myLooper() != transformer.i) {
            throw new IllegalStateException("Transformer is accessed on the wrong thread.");
        }
        h0_2 task = transformer.o;
        if (task != null) {
            try {
                if (!task.x) {
                    task.e();
                    m1.t_2 handler = task.j;
                    handler.getClass();
                    m1.s_2 message = m1.t_2.b();
                    message.a = handler.a.obtainMessage(4, 1, 0, null);
                    message.b();
                    task.g.getClass();
                    task.p.a();
                    task.p.b();
                    RuntimeException runtimeException = task.w;
                    // Thrown after the shutdown calls; the finally block still sets transformer.o
                    // to null, so a later call finds no task.
                    if (runtimeException != null) {
                        throw runtimeException;
                    }
                }
            } finally {
                transformer.o = null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
