// Stand-in for Compose's RowScope (see androidx.compose.foundation.layout.b_2).
package s;

public interface M_2 {}
