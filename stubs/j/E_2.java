// Stand-in for a Compose collection constant (an empty-group marker byte).
package j;

public final class E_2 {
    public static final int a = 0x80;
}
