// Stand-in for androidx.media3.transformer.Effects (media3 is not served): audio processors and
// video effects are accepted but not applied (no re-encode).
package androidx.media3.transformer;

import androidx.media3.common.Effect;
import java.util.List;

public final class Effects {
    public Effects(List<?> audioProcessors, List<Effect> videoEffects) {
    }
}
