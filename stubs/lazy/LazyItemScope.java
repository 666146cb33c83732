// Stand-in for Compose's LazyGridItemScope (see androidx.compose.foundation.layout.b_2).
package lazy;

public interface LazyItemScope {}
