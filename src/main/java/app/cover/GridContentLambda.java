/*
 * Fills a lazy vertical grid from a list of groups, where each element of items is itself a List.
 * For each group, a header built from SegmentTitleItem is added first when showHeaders is set. One
 * entry per group element follows, drawn by SegmentThumbnailItem. The group index is passed to the
 * header, to MetadataFormatter and to the thumbnail content, so every entry carries its group
 * position.
 */
package app.cover;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GridContentLambda implements J2.c_2 {
    public final List items;
    public final boolean showHeaders;
    public final R.w_2 style;
    public final J2.c_2 headerContent;
    public final J2.c_2 itemContent;
    public final Set selectedKeys;

    public GridContentLambda(List items, boolean showHeaders, R.w_2 style, J2.c_2 headerContent, J2.c_2 itemContent, Set selectedKeys) {
        this.items = items;
        this.showHeaders = showHeaders;
        this.style = style;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
        this.selectedKeys = selectedKeys;
    }

    @Override
    public final Object c(Object p1) {
        t.h_2 lazyVerticalGrid = (t.h_2) p1;
        Intrinsics.checkNotNullParameter(lazyVerticalGrid, "$this$LazyVerticalGrid");
        Iterator iterator = this.items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index turns negative only after it overflows past Integer.MAX_VALUE groups;
            // throwIndexOverflow then throws, so the throw null after it is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            List list = (List) next;
            // showHeaders is fixed for the instance, so either every group gets a header or none
            // does.
            if (this.showHeaders) {
                // One header item per group
                app.analysis.EntryFormatter entryFormatter = new app.analysis.EntryFormatter(17);
                SegmentTitleItem header = new SegmentTitleItem(index, list);
                t.h_2.a(lazyVerticalGrid, null, entryFormatter, new P.a_2(-969460383, header, true), 5);
            }
            // The entry count is list.size(), so an empty group adds no thumbnails, yet it still
            // gets its header when headers are on.
            t.h_2.b(lazyVerticalGrid, list.size(), new app.diagnostic.MetadataFormatter(index, 2), new P.a_2(1765549205, new SegmentThumbnailItem(index, list, this.style, this.headerContent, this.itemContent, this.selectedKeys), true), 12);
            index = nextIndex;
        }
        return kotlin.Unit.INSTANCE;
    }
}
