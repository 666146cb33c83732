/*
 * Fills a lazy vertical grid with cover tiles, one group after another. For each CoverGroup in
 * list order it adds a header item when the group has a title. It then adds one item per entry in
 * the group's tiles list, drawn by CoverItemsContent. Every group's tiles share the same selection
 * set and the same toggle and thumbnail-tap callbacks.
 */
package app.cover;

import java.util.List;
import java.util.Set;

import J2.ValueTransform;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import P.ComposableLambda;
import app.analysis.EntryFormatter;
import t.LazyGridScope;
import app.diagnostic.MetadataFormatter;
import kotlin.Unit;

public final class CoverGridContent implements ValueTransform {
    public final List groups;
    public final Set selected;
    public final ValueTransform onToggle;
    public final ValueTransform tapThumb;

    public CoverGridContent(List groups, Set selected, ValueTransform onToggle, ValueTransform tapThumb) {
        this.groups = groups;
        this.selected = selected;
        this.onToggle = onToggle;
        this.tapThumb = tapThumb;
    }

    @Override
    public final Object invoke(Object arg0) {
        LazyGridScope $this$LazyVerticalGrid = (LazyGridScope) arg0;
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        int groupIndex = 0;
        for (Object group : this.groups) {
            int i = groupIndex + 1;
            // Guards against the int counter wrapping negative.
            if (groupIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CoverGroup group1 = (CoverGroup) group;

            String header = group1.title;
            if (header != null) {
                // Header keys use the group's position, so the first header is "h-0". Untitled
                // groups add no header but still advance the counter, so keys can skip, e.g. "h-0"
                // then "h-2".
                String key = Intrinsics.stringPlus("h-", groupIndex);
                LazyGridScope.item(
                        $this$LazyVerticalGrid,
                        key,
                        new EntryFormatter(16),
                        new ComposableLambda(
                                461327877,
                                new CoverLabelContent(header, 1),
                                true
                        ),
                        4
                );
            }

            // Item count is the group's tile count; each tile gets the group, the shared selection
            // and both callbacks.
            LazyGridScope.items(
                    $this$LazyVerticalGrid,
                    group1.tiles.size(),
                    new MetadataFormatter(group1, 1),
                    new ComposableLambda(
                            2133267912,
                            new CoverItemsContent(
                                    group1,
                                    this.selected,
                                    this.onToggle,
                                    this.tapThumb
                            ),
                            true
                    ),
                    12
            );

            groupIndex = i;
        }
        return Unit.INSTANCE;
    }
}
