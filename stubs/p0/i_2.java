// Stand-in for Compose's ComposeUiNode companion under another name (see p0.ComposeNodes): b factory, c modifier, d locals, e measure policy, f key hash.
package p0;

public final class i_2 {
    public static final n_2 b = ComposeNodes.constructor;
    public static final h_2 c = ComposeNodes.setModifier, d = ComposeNodes.setCompositionLocalMap, e = ComposeNodes.setMeasurePolicy, f = ComposeNodes.setCompositeKeyHash;
}
