// Stand-in for androidx.media3.transformer.Effects (media3 is not served): audio processors and
// video effects, carried but not applied (no re-encode).
package androidx.media3.transformer;

import androidx.media3.common.Effect;
import java.util.Collections;
import java.util.List;

public final class Effects {
    public static final Effects EMPTY = new Effects(Collections.emptyList(), Collections.emptyList());

    public final List<?> audioProcessors;
    public final List<Effect> videoEffects;

    public Effects(List<?> audioProcessors, List<Effect> videoEffects) {
        this.audioProcessors = audioProcessors;
        this.videoEffects = videoEffects;
    }
}
