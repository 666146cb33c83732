// Stand-in for Compose's MutableState under another name (see H.d0_2).
package runtime;

public interface StateHolder extends H.StateHolder {}
