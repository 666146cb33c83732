/*
 * Re-invokes LivePhotoPicker with exactly the arguments captured at construction and the composer
 * passed in, then returns Unit. The second argument is cast to Integer and only null-checked; the
 * change flags passed on are derived from the stored flags.
 */
package app.cover;

import java.util.List;
import java.util.Set;

public final class ContentLambda implements J2.e_2 {
    public final List items;
    public final Set selectedKeys;
    public final R.w_2 style;
    public final J2.c_2 onSelect;
    public final int columns;
    public final J2.c_2 onSelectAll;
    public final J2.a_2 onCopy;
    public final J2.a_2 onConvert;
    public final J2.a_2 onDismiss;
    public final int flags;

    public ContentLambda(List items, Set selectedKeys, R.w_2 style, J2.c_2 onSelect, int columns, J2.c_2 onSelectAll, J2.a_2 onCopy, J2.a_2 onConvert, J2.a_2 onDismiss, int flags) {
        this.items = items;
        this.selectedKeys = selectedKeys;
        this.style = style;
        this.onSelect = onSelect;
        this.columns = columns;
        this.onSelectAll = onSelectAll;
        this.onCopy = onCopy;
        this.onConvert = onConvert;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        H.p_2 composer = (H.p_2) p1;
        ((Integer) p2).getClass();
        // The lowest bit is forced on before the flags go through H.d_2.S; for example, flags 0
        // reaches S as 1 and flags 6 as 7.
        int changed = H.d_2.S(flags | 1);
        // Recomposes the picker with the same arguments
        c2.LivePhotoPickerKt.LivePhotoPicker(
                this.items,
                this.selectedKeys,
                this.style,
                this.onSelect,
                this.columns,
                this.onSelectAll,
                this.onCopy,
                this.onConvert,
                this.onDismiss,
                composer,
                changed
        );
        return kotlin.Unit.INSTANCE;
    }
}
