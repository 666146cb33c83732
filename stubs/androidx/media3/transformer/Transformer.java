// Stand-in for androidx.media3.transformer.Transformer (media3 is not served). start() cuts the
// clipped time range of the source MP4 into the output file with isoparser (Mp4Clip), on an
// internal thread, and reports completion or the error to the listeners on the application looper
// (the looper current when the Builder was made, else the main one), as media3 does; a failed
// export's output is left to the listener. There is NO re-encode: the video and audio mime types,
// the effects (Presentation scaling) and the encoder settings (bitrate) are accepted but not
// applied, and the cut starts at the sync sample at or before the requested start.
package androidx.media3.transformer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.media3.common.MediaItem;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class Transformer extends f2.c0_2 {
    public interface Listener {
        default void onCompleted(Composition composition, ExportResult exportResult) {
        }

        default void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
        }
    }

    public final Context context;
    private final List<Listener> listeners;

    private Transformer(Builder b) {
        super(b.looper);
        context = b.context;
        listeners = new ArrayList<>(b.listeners);
    }

    public static final class Builder {
        private final Context context;
        private final Looper looper;
        private final List<Listener> listeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext();
            Looper current = Looper.myLooper();
            this.looper = current != null ? current : Looper.getMainLooper();
        }

        public Builder setEncoderFactory(DefaultEncoderFactory encoderFactory) {
            return this;
        }

        public Builder setVideoMimeType(String videoMimeType) {
            return this;
        }

        public Builder setAudioMimeType(String audioMimeType) {
            return this;
        }

        public Builder addListener(Listener listener) {
            listeners.add(listener);
            return this;
        }

        public Transformer build() {
            return new Transformer(this);
        }
    }

    public void start(EditedMediaItem editedMediaItem, String path) {
        if (Looper.myLooper() != i) {
            throw new IllegalStateException("Transformer is accessed on the wrong thread.");
        }
        if (o != null) {
            throw new IllegalStateException("There is already an export in progress.");
        }
        Export export = new Export(new Composition(editedMediaItem), new File(path));
        o = export;
        export.j.a.obtainMessage(f2.h0_2.MSG_START).sendToTarget();
    }

    /** One export: runs on its own internal thread and hands the outcome to the application looper. */
    private final class Export extends f2.h0_2 {
        private final Composition composition;
        private final File output;

        Export(Composition composition, File output) {
            this.composition = composition;
            this.output = output;
        }

        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_START) {
                ExportException failure = null;
                try {
                    MediaItem item = composition.item.mediaItem;
                    MediaItem.ClippingConfiguration clip = item.clippingConfiguration;
                    long endUs = clip.endPositionMs == MediaItem.ClippingConfiguration.TIME_END_OF_SOURCE
                            ? Long.MAX_VALUE : clip.endPositionMs * 1000;
                    Mp4Clip.cut(readAll(item.uri), clip.startPositionMs * 1000, endUs, output);
                } catch (Exception e) {
                    failure = new ExportException("Export failed: " + e.getMessage(), e);
                }
                ExportResult result = new ExportResult();
                ExportException error = failure;
                release();
                new Handler(i).post(() -> finish(result, error));
            } else if (message.what == MSG_END) {
                if (message.arg1 == END_REASON_CANCELLED) {
                    output.delete();
                }
                release();
            }
            return true;
        }

        private void finish(ExportResult result, ExportException error) {
            // A cancelled export (o cleared by the canceller) reports nothing.
            if (o != this) {
                return;
            }
            o = null;
            for (Listener listener : listeners) {
                if (error == null) {
                    listener.onCompleted(composition, result);
                } else {
                    listener.onError(composition, result, error);
                }
            }
        }
    }

    private byte[] readAll(Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            return in.readAllBytes();
        }
    }
}
