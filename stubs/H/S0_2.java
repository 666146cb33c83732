// Stand-in for Compose's ProvidableCompositionLocal: consumers get its default value.
package H;

public class S0_2 {
    public final Object value;

    public S0_2(Object value) { this.value = value; }
}
