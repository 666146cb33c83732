package app.diagnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.net.Uri;
import com.guoyiyi.liveslice.MainActivityTest;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The slice cut through VideoMediaHelper.transcodeToFile and its listener. */
@RunWith(RobolectricTestRunner.class)
public class TranscodeClipTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final VideoMediaHelper helper = new VideoMediaHelper(app, 0);

    @Test
    public void sliceArrivesAsAnMp4OfItsDuration() throws Exception {
        File source = new File(app.getCacheDir(), "source.mp4");
        try (InputStream in = getClass().getResourceAsStream("/clip4s.mp4")) {
            Files.write(source.toPath(), in.readAllBytes());
        }
        File target = new File(app.getCacheDir(), "slice_0.mp4");
        // The slice starts on a sync sample (one a second in the source); scaling and bitrate are not applied.
        assertSame(Unit.INSTANCE, transcode(Uri.fromFile(source), new Segment(1.0, 1.0), target, new Size(32, 24), 500_000));
        try (IsoFile mp4 = new IsoFile(target.getPath())) {
            assertEquals("ftyp", mp4.getBoxes().get(0).getType());
            MovieHeaderBox header = mp4.getMovieBox().getMovieHeaderBox();
            assertEquals(1.0, (double) header.getDuration() / header.getTimescale(), 0.1);
        }
    }

    @Test
    public void failedCutDeletesTheTarget() throws Exception {
        File target = new File(app.getCacheDir(), "slice_1.mp4");
        Files.write(target.toPath(), new byte[] {1});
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
        MainActivityTest.idleUntil(() -> outcome.get() != null);
        return outcome.get();
    }
}
