package components;

import androidx.compose.foundation.layout.SizeKt;
import app.cover.CoverCardContent;
import app.cover.GuideComposables;
import app.cover.LicenseCardContent;
import app.cover.TextSpecs;
import kotlin.jvm.functions.Function0;
import layout.SpacerKt;
import material.ButtonKt;
import material.MaterialKt;
import material.TextKt;
import material.ThemeLocals;
import material.ThemeTextStyles;
import runtime.Composer;
import ui.ModifierCompanion;

/** The home page's cards and rows (restart lambdas: CoverTextWrapper, CoverFieldWrapper, CoverRowWrapper). */
public final class CoverComponents {
    private CoverComponents() {
    }

    /** A labelled value on one row, e.g. 设备码 and the code. */
    public static void CoverText(String title, String value, Composer composer, int changed) {
        composer.startRestartGroup(-1300461524);
        composer.startNode();
        TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTextStyles) composer.consume(ThemeLocals.textStyles)).labelStyle, composer, changed & 14, 0, 65534);
        TextKt.Text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (changed >> 3) & 14, 0, 131070);
        composer.endGroup(true);
        composer.endRestartGroup();
    }

    /** A page holding only a message and 返回 (the load-failed page). */
    public static void CoverSection(String title, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1893154322);
        composer.startNode();
        TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, changed & 14, 0, 131070);
        SpacerKt.Spacer(composer, SizeKt.b(ModifierCompanion.INSTANCE, 12));
        ButtonKt.TextButton(onBack, null, false, null, null, null, null, null, null, GuideComposables.backToListButtonContent, composer, 805306368, 510);
        composer.endGroup(true);
        composer.endRestartGroup();
    }

    /** The diagnostics buttons under a title: 格式自检, 分析相机里的动态照片, 导出使用日志. */
    public static void CoverAction(String title, Function0 onSelfCheck, Function0 onAnalyzeCamera, Function0 onExportLog, Composer composer, int changed) {
        composer.startRestartGroup(-670937815);
        composer.startNode();
        TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTextStyles) composer.consume(ThemeLocals.textStyles)).titleStyle, composer, changed & 14, 0, 65534);
        ButtonKt.OutlinedButton(onSelfCheck, SizeKt.a, false, null, null, null, null, null, null, GuideComposables.selfCheckButtonContent, composer, 805306416, 508);
        ButtonKt.OutlinedButton(onAnalyzeCamera, SizeKt.a, false, null, null, null, null, null, null, GuideComposables.analyzeCameraButtonContent, composer, 805306416, 508);
        ButtonKt.OutlinedButton(onExportLog, SizeKt.a, false, null, null, null, null, null, null, GuideComposables.exportLogButtonContent, composer, 805306416, 508);
        composer.endGroup(true);
        composer.endRestartGroup();
    }

    /**
     * The home page below 选择视频 and 给已有实况图换封面: the licence card (activated, today's remaining
     * count, 输入激活码解锁, ICP link), the diagnostics, the author card, the contact card with the
     * device code and recipe label, and 关于.
     */
    public static void CoverRow(String deviceCode, String recipe, boolean activated, int remaining, Function0 onUnlock, Function0 onIcp,
            Function0 onSelfCheck, Function0 onAnalyzeCamera, Function0 onExportLog, Function0 onAbout, Composer composer, int changed) {
        composer.startRestartGroup(430961207);
        composer.startNode();
        MaterialKt.Card(SizeKt.a, new LicenseCardContent(activated, remaining, onUnlock, onIcp), composer, 6);
        SpacerKt.Spacer(composer, SizeKt.b(ModifierCompanion.INSTANCE, 12));
        CoverAction("排查", onSelfCheck, onAnalyzeCamera, onExportLog, composer, 6);
        SpacerKt.Spacer(composer, SizeKt.b(ModifierCompanion.INSTANCE, 12));
        MaterialKt.Card(SizeKt.a, GuideComposables.developerCardContent, composer, 6);
        SpacerKt.Spacer(composer, SizeKt.b(ModifierCompanion.INSTANCE, 12));
        MaterialKt.Card(SizeKt.a, new CoverCardContent(deviceCode, recipe, 0), composer, 6);
        ButtonKt.TextButton(onAbout, null, false, null, null, null, null, null, null, TextSpecs.primary, composer, 805306368, 510);
        composer.endGroup(true);
        composer.endRestartGroup();
    }
}
