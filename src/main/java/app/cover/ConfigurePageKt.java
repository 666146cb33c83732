package app.cover;

import E.l1_2;

/** The configure page (restart lambda: OptionsCardLambda). */
public final class ConfigurePageKt {
    private ConfigurePageKt() {
    }

    /**
     * The clips (count and total length), segment length (slider), overlap (switch, and its step
     * slider while on), skip head/tail (text fields), crop 3:4 (switch), the number of slices these
     * settings give, then 重选视频 (onBack) and 下一步 (onNext).
     */
    public static void ConfigurePage(int clipCount, double totalSeconds, float segmentSeconds, J2.c_2 onSegmentSeconds, String skipHead,
            J2.c_2 onSkipHead, String skipTail, J2.c_2 onSkipTail, boolean overlap, J2.c_2 onOverlap, float overlapStep,
            J2.c_2 onOverlapStep, boolean crop34, J2.c_2 onCrop34, int sliceCount, J2.a_2 onNext, J2.a_2 onBack, H.p_2 composer,
            int changed, int defaults) {
        composer.V(-1391226372);
        composer.X();
        l1_2.b(clipCount + " 条视频，共 " + app.diagnostics.DiagnosticsUtils.formatDuration(totalSeconds), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((E.r1_2) composer.k(E.s1_2.a)).n, composer, 0, 0, 65534);
        composer.X();
        l1_2.b("段长 " + (int) segmentSeconds + "s", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        material.MaterialKt.Slider(segmentSeconds, onSegmentSeconds, null, true, composer, 0);
        composer.q(true);
        composer.X();
        l1_2.b("重叠", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        material.MaterialKt.Switch(overlap, onOverlap, null, true, composer, 0);
        composer.q(true);
        composer.T(-1707243150);
        if (overlap) {
            composer.X();
            l1_2.b("重叠每隔 " + (int) overlapStep + "s", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            material.MaterialKt.Slider(overlapStep, onOverlapStep, null, true, composer, 0);
            composer.q(true);
        }
        composer.q(false);
        material.MaterialKt.OutlinedTextField(skipHead, onSkipHead, androidx.compose.foundation.layout.c_2.a, true, CardSpecs.primary, composer, 0);
        material.MaterialKt.OutlinedTextField(skipTail, onSkipTail, androidx.compose.foundation.layout.c_2.a, true, CardSpecs.secondary, composer, 0);
        composer.X();
        l1_2.b("裁 3:4", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        material.MaterialKt.Switch(crop34, onCrop34, null, true, composer, 0);
        composer.q(true);
        l1_2.b("共 " + sliceCount + " 段", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.X();
        material.ButtonKt.TextButton(onBack, null, false, null, null, null, null, null, null, CardSpecs.tertiary, composer, 805306368, 510);
        material.ButtonKt.Button(onNext, null, false, null, null, null, null, null, null, CardSpecs.quaternary, composer, 805306368, 510);
        composer.q(true);
        composer.q(true);
        H.s0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new OptionsCardLambda(clipCount, totalSeconds, segmentSeconds, onSegmentSeconds, skipHead, onSkipHead, skipTail, onSkipTail,
                    overlap, onOverlap, overlapStep, onOverlapStep, crop34, onCrop34, sliceCount, onNext, onBack, changed, defaults);
        }
    }
}
