// Stand-in for Compose's ColumnScope (see androidx.compose.foundation.layout.b_2).
package layout;

public interface CardScope {}
