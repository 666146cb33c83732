// Stand-in for Compose's DelegatingNode (t: its first delegate).
package p0;

public class m_2 extends T.n_2 {
    public T.n_2 t;
}
