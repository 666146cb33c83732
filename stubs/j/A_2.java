// Stand-in for Compose's MutableScatterSet: elements b in slot order, metadata a (a byte per slot, 0x80 empty, 0 full;
// groups of 8, the last of 7, then a sentinel word), d size; a add, b clear, c contains, g isEmpty, h isNotEmpty.
package j;

import java.util.Arrays;
import java.util.Objects;

public final class A_2 {
    private static final long EMPTY = 0x8080808080808080L;
    public long[] a = {EMPTY, EMPTY};
    public Object[] b = new Object[7];
    public int d;

    public boolean a(Object e) {
        if (c(e)) return false;
        if (d == b.length) {
            b = Arrays.copyOf(b, b.length * 2 + 1);
            a = new long[b.length / 8 + 2];
            Arrays.fill(a, EMPTY);
            for (int i = 0; i < d; i++) full(i);
        }
        b[d] = e;
        full(d++);
        return true;
    }

    private void full(int i) { a[i >> 3] &= ~(0xFFL << ((i & 7) << 3)); }

    public void b() {
        Arrays.fill(a, EMPTY);
        Arrays.fill(b, null);
        d = 0;
    }

    public boolean c(Object e) {
        for (int i = 0; i < d; i++) if (Objects.equals(b[i], e)) return true;
        return false;
    }

    public boolean g() { return d == 0; }

    public boolean h() { return d != 0; }
}
