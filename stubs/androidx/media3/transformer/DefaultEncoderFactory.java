// Stand-in for androidx.media3.transformer.DefaultEncoderFactory (media3 is not served): the
// requested video encoder settings are accepted but not applied (no re-encode).
package androidx.media3.transformer;

import android.content.Context;

public final class DefaultEncoderFactory {
    private DefaultEncoderFactory() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder setRequestedVideoEncoderSettings(VideoEncoderSettings settings) {
            return this;
        }

        public DefaultEncoderFactory build() {
            return new DefaultEncoderFactory();
        }
    }
}
