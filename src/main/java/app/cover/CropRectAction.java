/*
 * Sets the view model's page to Converting, with a ConvertStats built from the incoming one plus
 * the four fixed offsets held here.
 */
package app.cover;

import app.diagnostic.ConvertStats;
import functions.ValueTransform;
import kotlin.Unit;

public final class CropRectAction implements ValueTransform {
    public final CoverViewModel viewModel;
    public final int leftOffset;
    public final int top;
    public final int rightOffset;
    public final int bottomOffset;

    public CropRectAction(CoverViewModel coverViewModel, int i, int i2, int i3, int i4) {
        this.viewModel = coverViewModel;
        this.leftOffset = i;
        this.top = i2;
        this.rightOffset = i3;
        this.bottomOffset = i4;
    }

    @Override
    public final Object transform(Object obj) {
        ConvertStats stats = (ConvertStats) obj;
        // Only left, right and bottom are offset; top is taken as stored. Offsets 10, 5, 20, 30 on
        // stats with left 1, right 2, bottom 3 give 11, 5, 22, 33.
        this.viewModel.setPage(new Converting(new ConvertStats(this.leftOffset + stats.left, this.top, this.rightOffset + stats.right, this.bottomOffset + stats.bottom)));
        return Unit.INSTANCE;
    }
}
