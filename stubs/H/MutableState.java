// Stand-in for Compose's MutableState under another name (see H.d0_2).
package H;

public interface MutableState extends runtime.StateHolder {}
