// Stand-in for a Compose traverse key.
package j1;

public final class D_2 {
    public final int a;

    public D_2(int a) { this.a = a; }
}
