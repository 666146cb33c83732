// Stand-in for Compose's NodeCoordinator: N0 its tail node, j the bounds of a child in it, P a position to root (packed).
package p0;

public interface b0_2 extends n0.q {
    T.n_2 N0();
    Z.d_2 j(b0_2 child, boolean clip);
    long P(long position);
}
