// Stand-in for the media3 video effect that the transcode always puts first (media3 is not
// served); the Transformer stand-in does not re-encode, so it changes no frames.
package video.effects;

import androidx.media3.common.Effect;

public final class BaseVideoEffect implements Effect {
}
