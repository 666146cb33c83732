// Stand-in for Compose's ComposeUiNode companion under another name (see p0.ComposeNodes).
package node;

public final class ComposeUiNodeSetters {
    public static final ComposeFactory constructor = p0.ComposeNodes.constructor;
    public static final ComposeSetter setMeasurePolicy = p0.ComposeNodes.setMeasurePolicy, setCompositionLocalMap = p0.ComposeNodes.setCompositionLocalMap,
            setCompositeKeyHash = p0.ComposeNodes.setCompositeKeyHash, setModifier = p0.ComposeNodes.setModifier;
}
