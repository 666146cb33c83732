// Stand-in for media3's shrunk HandlerWrapper message (short name m1.s_2): a is the message, b()
// sends it to its handler.
package m1;

import android.os.Message;

public final class s_2 {
    public Message a;

    public final void b() {
        Message message = a;
        a = null;
        message.sendToTarget();
    }
}
