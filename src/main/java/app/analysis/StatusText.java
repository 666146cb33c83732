/*
 * Supplies a single text element whose content depends on mode and on the stored text. Modes 0 to
 * 3 compare the text with "running". Modes 0 and 2 pick between a busy title and a fixed title,
 * while 1 and 3 show a waiting message when running and the text itself otherwise. Mode 4 and
 * every other value show the text unchanged.
 */
package app.analysis;

import kotlin.jvm.internal.Intrinsics;
import material.Texts;

import runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;

/**
 * Implements the two-argument content lambda: it takes the composer and change flags and returns
 * Unit in every branch.
 */
public final class StatusText implements Function2<Object, Object, Object> {

    /**
     * Only 0 through 4 have their own branch; any other value behaves like 4.
     */
    public final int mode;
    public final String text;

    public StatusText(String text, int mode) {
        this.mode = mode;
        this.text = text;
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
                    // Intrinsics.areEqual compares without throwing on null, so a null text takes
                    // the non-running title.
                    Texts.text(Intrinsics.areEqual(this.text, "running") ? "分析中…" : "照片分析结果", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String status = this.text;
                    // Example: the text "running" shows the waiting message, while the text "done"
                    // is shown as is.
                    Texts.text(Intrinsics.areEqual(status, "running") ? "正在读取照片结构，请稍候" : status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Same choice as mode 0, with a different pair of titles.
                    Texts.text(Intrinsics.areEqual(this.text, "running") ? "自检生成中…" : "格式自检", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    String testStatus = this.text;
                    // Like mode 1, any status other than "running" is displayed verbatim.
                    Texts.text(Intrinsics.areEqual(testStatus, "running") ? "正在生成测试实况图，请稍候" : testStatus, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // There is no running check here; the text goes straight to the text call,
                    // whatever it holds.
                    Texts.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Identical to mode 4.
                    Texts.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
