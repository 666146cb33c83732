package c2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.cover.ButtonLambda;
import app.cover.GridContentLambda;
import app.cover.LabelSpecs;
import app.cover.SelectCoversAction;
import app.cover.SelectionContent;
import app.cover.SliceKey;
import material.ButtonKt;

/**
 * The preview page (restart lambda: app.cover.ContentLambda): a cell per slice with its time range and frame (and the cover it was given),
 * grouped by clip; a tap or tick selects it, a horizontal drag selects a range; select all or none, back, cover assignment, convert.
 */
public final class LivePhotoPickerKt {
    private LivePhotoPickerKt() {
    }

    public static void LivePhotoPicker(List segments, Set selected, R.w_2 thumbnails, J2.c_2 coverFor, int columns, J2.c_2 setSelection,
            J2.a_2 onAssignCovers, J2.a_2 onConvert, J2.a_2 onBack, H.p_2 composer, int changed) {
        ButtonKt.TextButton(onBack, null, true, null, null, null, null, null, null, LabelSpecs.primary, composer, 0, 0);
        LinkedHashSet all = new LinkedHashSet();
        for (int v = 0; v < segments.size(); v++) {
            for (int i = 0; i < ((List) segments.get(v)).size(); i++) all.add(new SliceKey(v, i));
        }
        boolean allSelected = !all.isEmpty() && selected.containsAll(all);
        J2.ValueTransform select = setSelection::invoke;
        ButtonKt.TextButton(new SelectCoversAction(select, allSelected, all), null, true, null, null, null, null, null, null,
                new P.a_2(-1180223457, new SelectionContent(0, allSelected), true), composer, 0, 0);
        Object gridState = app.diagnostics.DiagnosticsUtils.remember(composer, t.z_2::new);
        T.o_2 drag = app.diagnostics.DiagnosticsUtils.dragSelection((H.ComposerState) composer, (t.z_2) gridState, new java.util.ArrayList(all), selected, setSelection);
        t.LazyGridKt.LazyVerticalGrid(columns, drag, (t.z_2) gridState,
                new GridContentLambda(segments, segments.size() > 1, thumbnails, coverFor, new Toggle(selected, setSelection), selected), composer, 0);
        ButtonKt.OutlinedButton(onAssignCovers, null, !selected.isEmpty(), null, null, null, null, null, null, LabelSpecs.secondary, composer, 0, 0);
        ButtonKt.Button(onConvert, null, !selected.isEmpty(), null, null, null, null, null, null,
                new P.a_2(-1180223458, new ButtonLambda(selected, 1), true), composer, 0, 0);
    }

    /** A tap on a slice (or its tick) puts it into the selection or takes it out. */
    static final class Toggle implements J2.ValueTransform {
        final Set selected;
        final J2.c_2 setSelection;

        Toggle(Set selected, J2.c_2 setSelection) {
            this.selected = selected;
            this.setSelection = setSelection;
        }

        @Override
        public Object invoke(Object key) {
            LinkedHashSet next = new LinkedHashSet(selected);
            if (!next.remove(key)) next.add(key);
            return setSelection.c(next);
        }
    }
}
