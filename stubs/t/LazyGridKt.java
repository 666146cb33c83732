// Stand-in for Compose's LazyVerticalGrid: composes every item (none is left out for scrolling) in an item node, each in
// a group keyed by the item key, and places it in the state's plain grid.
package t;

import androidx.compose.foundation.layout.b_2;
import ui.Screen;

public final class LazyGridKt {
    public static void LazyVerticalGrid(int columns, Object modifier, z_2 state, Object content, H.p_2 composer, int changed) {
        if (state == null) state = new z_2();
        LazyGridScope scope = new LazyGridScope();
        P.a_2.call(content, scope);
        composer.open("grid", modifier);
        state.layoutInfo.items.clear();
        LazyItemScope.defaultScope.maxLineSpan = columns;
        int col = 0, row = 0;
        for (Object[] e : scope.entries) {
            boolean many = (Boolean) e[4];
            for (int i = 0; i < (Integer) e[0]; i++) {
                int index = state.layoutInfo.items.size();
                Object span = e[2] == null ? null : P.a_2.call(e[2], LazyItemScope.defaultScope);
                int w = Math.max(1, Math.min(columns, span == null ? 1 : (int) ((ItemKey) span).a));
                if (col + w > columns) { col = 0; row++; }
                Object key = e[1] == null ? Integer.valueOf(index) : many ? P.a_2.call(e[1], i) : e[1];
                state.layoutInfo.items.add(new z_2.Item(key, col * z_2.CELL, row * z_2.CELL, w * z_2.CELL, z_2.CELL));
                col += w;
                composer.startReplaceGroup(key.hashCode());
                Screen.Node item = composer.open("item", null);
                item.grid = state;
                item.index = index;
                if (many) P.a_2.call(e[3], b_2.a, i, composer, 0); else P.a_2.call(e[3], b_2.a, composer, 0);
                composer.close();
                composer.endGroup(false);
            }
        }
        composer.close();
    }
}
