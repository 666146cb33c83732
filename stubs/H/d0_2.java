// Stand-in for Compose's MutableState (the same objects as H.MutableState, made by H.MutableStates.mutableStateOf).
package H;

public interface d0_2 extends androidx.compose.runtime.State<Object> {
    void setValue(Object value);
}
