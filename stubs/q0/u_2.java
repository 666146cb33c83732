// Stand-in for Compose's AndroidComposeView (v: what its case 6 action returns).
package q0;

public abstract class u_2 extends android.view.View {
    public u_2(android.content.Context context) { super(context); }

    public abstract Object v();
}
