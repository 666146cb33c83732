// Stand-in for Compose's bring-into-view request (node, child coordinates, rectangle provider: not kept, nothing reads them).
package n;

public final class o_2 {
    public o_2(Object a, Object b, Object c) { }
}
