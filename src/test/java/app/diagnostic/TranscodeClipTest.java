package app.diagnostic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import media.metadata.Segment;
import media.metadata.Size;
import media.probe.Mp4Probe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.SampleTableBox;
import org.mp4parser.boxes.iso14496.part12.TrackBox;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The slice cut through VideoMediaHelper.transcodeToFile (no re-encode: it starts at a sync sample). */
@RunWith(RobolectricTestRunner.class)
public class TranscodeClipTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final VideoMediaHelper helper = new VideoMediaHelper(app, 0);

    @Test
    public void sliceIsCutFromTheSyncSampleAtOrBeforeItsStart() throws Exception {
        File source = new File(app.getCacheDir(), "source.mp4");
        try (InputStream in = getClass().getResourceAsStream("/clip4s.mp4")) {
            Files.write(source.toPath(), in.readAllBytes());
        }
        File target = new File(app.getCacheDir(), "slice_0.mp4");
        // Scaling and bitrate are carried, not applied.
        Object result = transcode(Uri.fromFile(source), new Segment(1.5, 1.0), target, new Size(32, 24), 500_000);

        assertSame(Unit.INSTANCE, result);
        byte[] bytes = Files.readAllBytes(target.toPath());
        assertTrue(Mp4Probe.looksLikeMp4At(bytes, 0));
        try (IsoFile mp4 = new IsoFile(target.getPath())) {
            SampleTableBox video = mp4.getMovieBox().getBoxes(TrackBox.class).get(0).getSampleTableBox();
            SampleTableBox audio = mp4.getMovieBox().getBoxes(TrackBox.class).get(1).getSampleTableBox();
            // 1.0 s (the sync sample before 1.5 s) up to 2.5 s: 15 frames, two of them sync.
            assertEquals(15, video.getSampleSizeBox().getSampleCount());
            assertArrayEquals(new long[]{1, 11}, video.getSyncSampleBox().getSampleNumber());
            // Audio frames of 1024 at 8 kHz starting in [1.0 s, 2.5 s): frames 8..19.
            assertEquals(12, audio.getSampleSizeBox().getSampleCount());
            assertEquals(1536, mp4.getMovieBox().getMovieHeaderBox().getDuration());
            // The first frame's bytes are those of source frame 10.
            int first = (int) video.getChunkOffsetBox().getChunkOffsets()[0];
            assertEquals('K', bytes[first + 4]);
        }
    }

    @Test
    public void unreadableSourceFailsAndLeavesNoFile() {
        File target = new File(app.getCacheDir(), "slice_1.mp4");
        Object result = transcode(Uri.fromFile(new File(app.getCacheDir(), "missing.mp4")), new Segment(0, 1), target, null, null);
        assertThrows(Exception.class, () -> ResultKt.throwOnFailure(result));
        assertFalse(target.exists());
    }

    /** Starts the transcode on the main looper and idles it until the listener resumes the call. */
    private Object transcode(Uri uri, Segment segment, File target, Size size, Integer bitrate) {
        AtomicReference<Object> outcome = new AtomicReference<>();
        Continuation<Unit> done = new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                outcome.set(result);
            }
        };
        Object returned = helper.transcodeToFile(uri, segment, target, size, bitrate, done);
        if (returned != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return returned;
        }
        for (int i = 0; i < 1000 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return outcome.get();
    }
}
