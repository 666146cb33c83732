// Stand-in for media3's shrunk HandlerWrapper (short name m1.t_2): a is the wrapped handler, b()
// hands out a message holder.
package m1;

import android.os.Handler;

public final class t_2 {
    public final Handler a;

    public t_2(Handler a) {
        this.a = a;
    }

    public static s_2 b() {
        return new s_2();
    }
}
