// Stand-in for the shrunk media3 Transformer base that ReleaseOnErrorTransform
// reaches by its short names: i is the application looper, o the export that is running.
// androidx.media3.transformer.Transformer extends it.
package f2;

import android.os.Looper;

public abstract class c0_2 {
    public final Looper i;
    public h0_2 o;

    protected c0_2(Looper i) {
        this.i = i;
    }
}
