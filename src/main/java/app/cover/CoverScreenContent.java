/*
 * Recomposition callback for the cover screen. It stores every argument of one
 * DiagnosticsUtils.coverScreen call, including the slices, groups, selection, the action
 * callbacks, the labels and the change masks. When invoked with a composer it repeats that call
 * with the same values, so the screen can be redrawn without rebuilding them.
 */
package app.cover;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import H.ComposerState;
import H.MutableStates;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import J2.ValueTransform;
import app.diagnostics.DiagnosticsUtils;
import kotlin.Unit;

public final class CoverScreenContent implements Function2<Object, Object, Object> {
    public final List slices;
    public final ArrayList groups;
    public final Set selected;
    public final ValueTransform pickSlice;
    public final boolean conversionActive;
    public final ValueTransform onToggleSelection;
    public final Function0 onSelectAll;
    public final Function0 onSelectUnlabeled;
    public final Function0 onClearSelection;
    public final Function0 onRemoveSelected;
    public final String deviceLabel;
    public final String entitlementLabel;
    public final String outputHint;
    public final ValueTransform onSetFile;
    public final boolean fileSelected;
    /**
     * changed, changed1 and defaults are the bit masks from the call that created this callback,
     * replayed on each invoke.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public CoverScreenContent(List slices, ArrayList groups, Set selected, ValueTransform pickSlice, boolean conversionActive, ValueTransform onToggleSelection, Function0 onSelectAll, Function0 onSelectUnlabeled, Function0 onClearSelection,
                       Function0 onRemoveSelected, String deviceLabel, String entitlementLabel, String outputHint, ValueTransform onSetFile, boolean fileSelected, int changed, int changed1, int defaults) {
        this.slices = slices;
        this.groups = groups;
        this.selected = selected;
        this.pickSlice = pickSlice;
        this.conversionActive = conversionActive;
        this.onToggleSelection = onToggleSelection;
        this.onSelectAll = onSelectAll;
        this.onSelectUnlabeled = onSelectUnlabeled;
        this.onClearSelection = onClearSelection;
        this.onRemoveSelected = onRemoveSelected;
        this.deviceLabel = deviceLabel;
        this.entitlementLabel = entitlementLabel;
        this.outputHint = outputHint;
        this.onSetFile = onSetFile;
        this.fileSelected = fileSelected;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The second argument is ignored; only the composer is used.
        ComposerState composer = (ComposerState) arg0;
        // Bit 0 is ORed into the first mask only before updateChangedFlags; the second mask is
        // passed as stored.
        int flags = MutableStates.updateChangedFlags(changed | 1);
        int flags1 = MutableStates.updateChangedFlags(changed1);
        List slices = this.slices;
        ArrayList groups = this.groups;
        boolean fileSelected = this.fileSelected;
        int defaults = this.defaults;
        DiagnosticsUtils.coverScreen(slices, groups, selected, pickSlice, conversionActive, onToggleSelection, onSelectAll, onSelectUnlabeled, onClearSelection, onRemoveSelected, deviceLabel, entitlementLabel, outputHint, onSetFile, fileSelected, composer, flags, flags1, defaults);
        return Unit.INSTANCE;
    }
}
