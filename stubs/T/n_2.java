// Stand-in for Compose's Modifier.Node: f_3 the node itself, r attached, h kind set, i children's kind set, k child.
package T;

public class n_2 {
    public n_2 f_3 = this, k;
    public boolean r;
    public int h, i;

    public boolean q0() { return true; }
}
