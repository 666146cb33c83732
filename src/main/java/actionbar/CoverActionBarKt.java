package actionbar;

import android.content.Context;

import app.analysis.ActionTask;
import app.analysis.PermissionResultHandler;
import app.cover.CardLambda;
import app.cover.ChipSpecs;
import app.diagnostics.DiagnosticsUtils;
import kotlin.jvm.functions.Function0;
import functions.ValueTransform;
import material.ButtonKt;
import material.MaterialKt;
import runtime.Composer;
import ui.Screen;

/** The activation page (restart lambda: CoverActionWrapper). */
public final class CoverActionBarKt {
    private CoverActionBarKt() {
    }

    /**
     * The device code card (copy to the clipboard), the code field (粘贴激活码), 激活 (activate gets
     * the typed code and answers whether it passed), 从剪贴板粘贴 and 返回.
     */
    public static void CoverActionBar(String deviceCode, ValueTransform activate, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1182736420);
        Object clipboard = DiagnosticsUtils.remember(composer, () -> new q0.e0_2((Context) Screen.owner()));
        H.MutableState copied = (H.MutableState) DiagnosticsUtils.remember(composer, () -> H.MutableStates.mutableStateOf(Boolean.FALSE, H.StatePolicy.DEFAULT));
        H.MutableState code = (H.MutableState) DiagnosticsUtils.remember(composer, () -> H.MutableStates.mutableStateOf("", H.StatePolicy.DEFAULT));
        H.MutableState error = (H.MutableState) DiagnosticsUtils.remember(composer, () -> H.MutableStates.mutableStateOf(null, H.StatePolicy.DEFAULT));
        MaterialKt.Card(null, new CardLambda(deviceCode, clipboard, copied, 0), composer, 6);
        MaterialKt.OutlinedTextField((String) code.getValue(), new PermissionResultHandler(code, 2, error), null, true, ChipSpecs.primary, composer, 0);
        String message = (String) error.getValue();
        if (message != null) {
            E.l1_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        ButtonKt.Button(new ActionTask(activate, code, error, 1), null, true, null, null, null, null, null, null, ChipSpecs.secondary, composer, 0, 0);
        ButtonKt.OutlinedButton(new ActionTask(clipboard, code, error, 2), null, true, null, null, null, null, null, null, ChipSpecs.tertiary, composer, 0, 0);
        ButtonKt.TextButton(onBack, null, true, null, null, null, null, null, null, ChipSpecs.quaternary, composer, 0, 0);
        composer.endRestartGroup();
    }
}
