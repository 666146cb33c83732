/*
 * Supplies composable content for one of three buttons by mode. Modes 0 and 1, built from a status
 * string, a CoverViewModel and a Context, hide the button while the status equals "running".
 * Otherwise they cache a ResetAction that clears the view model's status or pending result and
 * exports the usage log. Mode 2, set by the three-argument constructor, caches an ActionTask that
 * shares a crash log file and then empties the crash folder.
 */
package app.analysis;

import material.Buttons;

import runtime.Composer;
import runtime.Empty;
import runtime.StateHolder;

import functions.ActionRunnable;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.io.File;

import app.cover.CoverViewModel;

import kotlin.Unit;

public final class ScreenContent implements Function2<Object, Object, Object> {

    /**
     * The three-argument constructor sets 2, while the four-argument one accepts any value;
     * anything but 0 or 1 runs the crash-log branch, which casts state to File.
     */
    public final int mode;
    public final Object state;
    public final Object holder;
    public final Context context;

    public ScreenContent(String state, CoverViewModel coverViewModel, Context context, int mode) {
        this.mode = mode;
        this.state = state;
        this.holder = coverViewModel;
        this.context = context;
    }

    /**
     * Stores the file in state and the StateHolder in holder, the slots the mode 2 branch casts
     * back.
     */
    public ScreenContent(Context context, File file, StateHolder stateHolder) {
        this.mode = 2;
        this.context = context;
        this.state = file;
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Low bits equal to 2: inputs unchanged, so the group may be skipped.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (!((String) this.state).equals("running")) {
                    composer.startReplaceGroup(-1543705802);
                    // The non-short-circuit | makes both changed calls run on every pass; with ||
                    // the context check would be skipped whenever the holder changed.
                    boolean changed0 = composer.changed(this.holder) | composer.changed(this.context);
                    Object obj = composer.rememberedValue();
                    // A new ResetAction with code 0 is built only when an input changed or nothing
                    // is stored; that code clears the status, not the pending result.
                    if (changed0 || obj == Empty.INSTANCE) {
                        obj = new ResetAction((CoverViewModel) this.holder, this.context, 0);
                        composer.updateRememberedValue(obj);
                    }
                    ActionRunnable actionRunnable = (ActionRunnable) obj;
                    composer.end(false);
                    Buttons.button(actionRunnable, null, false, null, null, null, null, null, null, ButtonLabels.statusResetLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (!((String) this.state).equals("running")) {
                    composer2.startReplaceGroup(-1543672393);
                    boolean changed1 = composer2.changed(this.holder) | composer2.changed(this.context);
                    Object obj2 = composer2.rememberedValue();
                    if (changed1 || obj2 == Empty.INSTANCE) {
                        // Code 1 makes the action clear pendingResult instead.
                        obj2 = new ResetAction((CoverViewModel) this.holder, this.context, 1);
                        composer2.updateRememberedValue(obj2);
                    }
                    ActionRunnable actionRunnable2 = (ActionRunnable) obj2;
                    composer2.end(false);
                    Buttons.button(actionRunnable2, null, false, null, null, null, null, null, null, ButtonLabels.resultResetLabel, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(1513618706);
                    boolean changed2 = composer3.changed(this.context) | composer3.changed((File) this.state);
                    Object obj3 = composer3.rememberedValue();
                    if (changed2 || obj3 == Empty.INSTANCE) {
                        // With a File as the second argument this binds to ActionTask's second
                        // constructor, so the file lands in its holder and the StateHolder in its
                        // state, which mode 0 clears after deleting the crash files.
                        obj3 = new ActionTask(this.context, (File) this.state, (StateHolder) this.holder, 0);
                        composer3.updateRememberedValue(obj3);
                    }
                    ActionRunnable actionRunnable3 = (ActionRunnable) obj3;
                    composer3.end(false);
                    Buttons.button(actionRunnable3, null, false, null, null, null, null, null, null, ButtonLabels.crashLogShareLabel, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
