/*
 * Supplies composable content for one of three buttons by mode. Modes 0 and 1 read context as a
 * status string and draw nothing while it equals "running". Otherwise they cache a ResetLambda
 * over the CoverViewModel in holder, with codes 3 and 4, and show the main or alternate label. Any
 * other mode treats context as an Android Context and holder as a StateHolder, and caches a
 * CrashLogCleaner with code 2 behind the crash-log clean label.
 */
package app.analysis;

import material.Buttons;

import runtime.Composer;
import runtime.Empty;
import runtime.StateHolder;

import functions.ActionRunnable;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import app.cover.CoverViewModel;

import kotlin.Unit;

public final class ButtonContent implements Function2<Object, Object, Object> {

    /**
     * The meaning of context and holder depends on this value, so constructor arguments must match
     * the casts of the chosen mode.
     */
    public final int mode;
    public final Object context;
    public final Object holder;

    public ButtonContent(Object context, int mode, Object holder) {

        this.mode = mode;
        this.context = context;
        this.holder = holder;

    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Low bits equal to 2: inputs unchanged, so the group may be skipped.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (!((String) this.context).equals("running")) {
                    composer.startReplaceGroup(-1543696550);
                    boolean changed0 = composer.changed(this.holder);
                    Object obj = composer.rememberedValue();
                    // The runnable is rebuilt only when holder changed or nothing is stored yet;
                    // otherwise the same instance from the earlier pass is reused.
                    if (changed0 || obj == Empty.INSTANCE) {
                        obj = new ResetLambda((CoverViewModel) this.holder, 3);
                        composer.updateRememberedValue(obj);
                    }
                    ActionRunnable actionRunnable = (ActionRunnable) obj;
                    // Closing the group before the button keeps the button out of the group that
                    // stores the action.
                    composer.end(false);
                    Buttons.button(actionRunnable, null, false, null, null, null, null, null, null, ButtonLabels.mainActionLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (!((String) this.context).equals("running")) {
                    composer2.startReplaceGroup(-1543678885);
                    boolean changed1 = composer2.changed(this.holder);
                    Object obj2 = composer2.rememberedValue();
                    if (changed1 || obj2 == Empty.INSTANCE) {
                        obj2 = new ResetLambda((CoverViewModel) this.holder, 4);
                        composer2.updateRememberedValue(obj2);
                    }
                    ActionRunnable actionRunnable2 = (ActionRunnable) obj2;
                    composer2.end(false);
                    Buttons.button(actionRunnable2, null, false, null, null, null, null, null, null, ButtonLabels.altActionLabel, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(1513626295);
                    // Only the context is checked for change here, so a new holder alone does not
                    // rebuild the cached cleaner.
                    boolean changed2 = composer3.changed((Context) this.context);
                    Object obj3 = composer3.rememberedValue();
                    if (changed2 || obj3 == Empty.INSTANCE) {
                        obj3 = new CrashLogCleaner((Context) this.context, 2, (StateHolder) this.holder);
                        composer3.updateRememberedValue(obj3);
                    }
                    ActionRunnable actionRunnable3 = (ActionRunnable) obj3;
                    composer3.end(false);
                    Buttons.button(actionRunnable3, null, false, null, null, null, null, null, null, ButtonLabels.crashLogCleanLabel, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
