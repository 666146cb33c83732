// Stand-in for Compose's LazyGridItemScope (see androidx.compose.foundation.layout.b_2).
package t;

public interface k_2 {}
