/*
 * Emits the heading above one video's segments, showing the one-based video number and the segment
 * count. For example, segmentIndex 2 with five segments gives video 3 with 5 segments in
 * parentheses. Top padding is 0 for the first video and 8 for each later one. Rendering is skipped
 * through composer.O() only when changed & 17 equals 16 and composer.A() is true.
 */
package app.cover;

import E.l1_2;
import E.r1_2;
import E.s1_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentTitleItem implements J2.f_2 {
    public final int segmentIndex;
    public final List segments;

    public SegmentTitleItem(int segmentIndex, List segments) {
        this.segmentIndex = segmentIndex;
        this.segments = segments;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        t.k_2 itemScope = (t.k_2) receiver;
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((changed & 17) != 16 || !composer.A()) {
            String title = "视频 " + (this.segmentIndex + 1) + "（" + this.segments.size() + " 段）";
            H.S0_2 typographyLocal = s1_2.a;
            l1_2.b(title, androidx.compose.foundation.layout.a_2.j(T.l_2.a, 0.0f, this.segmentIndex == 0 ? 0 : 8, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((r1_2) composer.k(typographyLocal)).i, composer, 0, 0, 65532);
        } else {
            composer.O();
        }
        return kotlin.Unit.INSTANCE;
    }
}
