// Stand-in for androidx.media3.transformer.VideoEncoderSettings (media3 is not served): the
// requested bitrate is accepted but not applied (no re-encode).
package androidx.media3.transformer;

public final class VideoEncoderSettings {
    private VideoEncoderSettings() {
    }

    public static final class Builder {
        public Builder setBitrate(int bitrate) {
            return this;
        }

        public VideoEncoderSettings build() {
            return new VideoEncoderSettings();
        }
    }
}
