// Stand-in for Compose's RowScope (see androidx.compose.foundation.layout.b_2).
package layout;

public interface ButtonScope {}
