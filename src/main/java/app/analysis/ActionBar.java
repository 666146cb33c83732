/*
 * Supplies composable content for one of three buttons, chosen by mode: 0, 1, or any other value.
 * Each call skips when the composer allows it, or else fetches a cached ResetLambda built from the
 * view model with a per-mode code of 5, 6 or 7, and draws a button with that action and a per-mode
 * label. The view model is the only input shared across modes.
 */
package app.analysis;

import material.Buttons;

import runtime.Composer;
import runtime.Empty;

import functions.ActionRunnable;
import kotlin.jvm.functions.Function2;

import app.cover.CoverViewModel;

import kotlin.Unit;

public final class ActionBar implements Function2<Object, Object, Object> {

    /**
     * Picks the branch in invoke; every value other than 0 and 1 yields the trailing-label button.
     */
    public final int mode;
    public final CoverViewModel viewModel;

    public ActionBar(CoverViewModel coverViewModel, int mode) {
        this.mode = mode;
        this.viewModel = coverViewModel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Low bits equal to 2: inputs unchanged, so the group may be skipped.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each branch has its own fixed group key, which keeps the cached action of
                    // one mode apart from the others.
                    composer.startReplaceGroup(-1543657193);
                    boolean changed0 = composer.changed(this.viewModel);
                    Object obj = composer.rememberedValue();
                    // Empty.INSTANCE marks that nothing is stored yet; a new runnable is built
                    // only then or when the view model changed, and otherwise the same instance
                    // from the earlier pass is reused.
                    if (changed0 || obj == Empty.INSTANCE) {
                        obj = new ResetLambda(this.viewModel, 5);
                        composer.updateRememberedValue(obj);
                    }
                    ActionRunnable action0 = (ActionRunnable) obj;
                    // The group closes before the button call, so the button sits outside the
                    // group holding the cached action.
                    composer.end(false);
                    Buttons.button(action0, null, false, null, null, null, null, null, null, ButtonLabels.leadingActionLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1543645196);
                    boolean changed1 = composer2.changed(this.viewModel);
                    Object obj2 = composer2.rememberedValue();
                    if (changed1 || obj2 == Empty.INSTANCE) {
                        obj2 = new ResetLambda(this.viewModel, 6);
                        composer2.updateRememberedValue(obj2);
                    }
                    ActionRunnable action1 = (ActionRunnable) obj2;
                    composer2.end(false);
                    Buttons.button(action1, null, false, null, null, null, null, null, null, ButtonLabels.middleActionLabel, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(-1543638052);
                    boolean changed2 = composer3.changed(this.viewModel);
                    Object obj3 = composer3.rememberedValue();
                    if (changed2 || obj3 == Empty.INSTANCE) {
                        // Code 7 with the trailing label, reached for every mode other than 0 and
                        // 1.
                        obj3 = new ResetLambda(this.viewModel, 7);
                        composer3.updateRememberedValue(obj3);
                    }
                    ActionRunnable action2 = (ActionRunnable) obj3;
                    composer3.end(false);
                    Buttons.button(action2, null, false, null, null, null, null, null, null, ButtonLabels.trailingActionLabel, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
