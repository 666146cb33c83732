// Stand-in for the Function1 that the focus-invalidation fragment calls under the short name T2.b0_2 (c = invoke).
package T2;

public interface b0_2 extends J2.c_2 {
}
