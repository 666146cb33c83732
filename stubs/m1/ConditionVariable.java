// Stand-in for media3's shrunk ConditionVariable as ReleaseOnErrorTransform calls it: a() blocks
// until opened, b() closes it again.
package m1;

public final class ConditionVariable extends android.os.ConditionVariable {
    public final void a() {
        block();
    }

    public final void b() {
        close();
    }
}
