package exif_to_heic0;

import app.cover.ButtonSpecs;
import app.cover.OptionsContentLambda;
import app.cover.ProgressContentLambda;
import app.diagnostic.ConvertStats;

/** The progress and done pages of a conversion (restart lambdas: ProgressContentLambda, OptionsContentLambda). */
public final class ExifWriter {
    private ExifWriter() {
    }

    /** Progress page: slices done of all, and successes and failures so far. */
    public static void renderSummary(ConvertStats progress, H.p_2 composer, int changed) {
        composer.V(1497283207);
        composer.X();
        E.l1_2.b("正在转换 " + progress.left + "/" + progress.top, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((E.r1_2) composer.k(E.s1_2.a)).n, composer, 0, 0, 65534);
        E.l1_2.b("成功 " + progress.right + " 张，失败 " + progress.bottom + " 张", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.q(true);
        H.s0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ProgressContentLambda(progress, changed);
        }
    }

    /**
     * Done page: successes and failures, how many custom covers fell back to the first frame, then
     * 打开相册, 再转一个视频 and 发不出实况？导出使用日志.
     */
    public static void renderDetails(ConvertStats progress, int fallbackCount, J2.a_2 onOpenAlbum, J2.a_2 onAnother, J2.a_2 onExportLog, H.p_2 composer, int changed) {
        composer.V(-2065466329);
        composer.X();
        E.l1_2.b("转换完成：成功 " + progress.right + " 张，失败 " + progress.bottom + " 张", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((E.r1_2) composer.k(E.s1_2.a)).n, composer, 0, 0, 65534);
        composer.T(-1920312440);
        if (fallbackCount > 0) {
            E.l1_2.b(fallbackCount + " 张自定义封面渲染失败，已回退首帧", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.q(false);
        material.ButtonKt.Button(onOpenAlbum, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null, ButtonSpecs.primary, composer, 805306416, 508);
        material.ButtonKt.TextButton(onAnother, null, false, null, null, null, null, null, null, ButtonSpecs.secondary, composer, 805306368, 510);
        material.ButtonKt.TextButton(onExportLog, null, false, null, null, null, null, null, null, ButtonSpecs.tertiary, composer, 805306368, 510);
        composer.q(true);
        H.s0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new OptionsContentLambda(progress, fallbackCount, onOpenAlbum, onAnother, onExportLog, changed);
        }
    }
}
