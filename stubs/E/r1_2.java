// Stand-in for Compose's Typography (inert styles).
package E;

public class r1_2 {
    public final y0.H_2 e = new text.TextStyle(), i = new text.TextStyle(), k = new text.TextStyle(), l = new text.TextStyle(), n = new text.TextStyle(), o = new text.TextStyle();
}
