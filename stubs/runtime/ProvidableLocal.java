// Stand-in for Compose's ProvidableCompositionLocal under another name (see H.S0_2).
package runtime;

public final class ProvidableLocal extends H.S0_2 {
    public ProvidableLocal(Object value) { super(value); }
}
