// Stand-in for Compose's bring-into-view request (node, child coordinates, rectangle provider).
package n;

public final class o_2 {
    public final Object a, b, c;

    public o_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
