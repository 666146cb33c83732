// Stand-in for a Compose traverse key (its value is not kept: nothing reads it).
package j1;

public final class D_2 {
    public D_2(int a) { }
}
