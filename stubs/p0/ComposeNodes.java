// Stand-in for Compose's ComposeUiNode companion: the node factory and property setters.
package p0;

public final class ComposeNodes {
    public static final NodeFactory constructor = new NodeFactory();
    public static final ReconcileBlock setMeasurePolicy = new ReconcileBlock(), setCompositionLocalMap = new ReconcileBlock(),
            setCompositeKeyHash = new ReconcileBlock(), setModifier = new ReconcileBlock();
}
