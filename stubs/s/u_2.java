// Stand-in for Compose's ColumnScope (see androidx.compose.foundation.layout.b_2).
package s;

public interface u_2 {}
