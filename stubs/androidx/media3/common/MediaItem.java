// Stand-in for androidx.media3.common.MediaItem (media3 is not served): the uri and the clipping
// range that the Transformer stand-in reads.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    public final Uri uri;
    public final ClippingConfiguration clippingConfiguration;

    private MediaItem(Uri uri, ClippingConfiguration clippingConfiguration) {
        this.uri = uri;
        this.clippingConfiguration = clippingConfiguration;
    }

    public static final class Builder {
        private Uri uri;
        private ClippingConfiguration clipping = new ClippingConfiguration.Builder().build();

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setClippingConfiguration(ClippingConfiguration clipping) {
            this.clipping = clipping;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri, clipping);
        }
    }

    public static final class ClippingConfiguration {
        /** End of the source when the end position is this value. */
        public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;
        public final long startPositionMs;
        public final long endPositionMs;

        private ClippingConfiguration(long startPositionMs, long endPositionMs) {
            this.startPositionMs = startPositionMs;
            this.endPositionMs = endPositionMs;
        }

        public static final class Builder {
            private long startPositionMs;
            private long endPositionMs = TIME_END_OF_SOURCE;

            public Builder setStartPositionMs(long startPositionMs) {
                if (startPositionMs < 0) throw new IllegalArgumentException("start < 0");
                this.startPositionMs = startPositionMs;
                return this;
            }

            public Builder setEndPositionMs(long endPositionMs) {
                if (endPositionMs != TIME_END_OF_SOURCE && endPositionMs < 0) throw new IllegalArgumentException("end < 0");
                this.endPositionMs = endPositionMs;
                return this;
            }

            public ClippingConfiguration build() {
                return new ClippingConfiguration(startPositionMs, endPositionMs);
            }
        }
    }
}
