package app.diagnostics;

import java.util.Locale;

import c2.Permissions;
import exif.ExifWriter;
import kotlin.ResultKt;
import media.metadata.Size;
import media.trailer.TrailerScanner;

public final class DiagnosticsUtils {
    private DiagnosticsUtils() {
    }

    /** A caught throwable as a failed result value (kotlin.Result). */
    public static Object wrapFailure(Throwable throwable) {
        return ResultKt.createFailure(throwable);
    }

    public static Object toFailure(Throwable throwable) {
        return ResultKt.createFailure(throwable);
    }

    /** Compose's GridItemSpan(maxLineSpan): an item spanning the whole grid line. */
    public static long spanSize(t.LazyItemScope scope) {
        return scope.getMaxLineSpan();
    }

    /** Rethrows when a coroutine resumes with a failed result. */
    public static void throwUnchecked(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Where the video of an Honor/Huawei live photo starts, read from its trailer; null without one. */
    public static Integer parseLiveIndex(byte[] data) {
        return TrailerScanner.findVideoOffset(data);
    }

    public static String[] readPermissions() {
        return Permissions.required();
    }

    /**
     * The size the embedded video is encoded at: the 3:4 crop when asked, with the short side at
     * most 1080 and even sides; null when the video keeps its own size, or its size is unknown.
     */
    public static Size computeScaledSize(int width, int height, boolean crop34) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        Size size = crop34 ? ExifWriter.rotatedSize(width, height) : new Size(width, height);
        int shortSide = Math.min(size.width, size.height);
        if (shortSide <= 1080) {
            return crop34 ? size : null;
        }
        double scale = 1080.0 / shortSide;
        return new Size((int) Math.round(size.width * scale) / 2 * 2, (int) Math.round(size.height * scale) / 2 * 2);
    }

    /** Seconds as m:ss, e.g. 65.4 gives 1:05. */
    public static String formatDuration(double seconds) {
        int whole = (int) seconds;
        return String.format(Locale.US, "%d:%02d", whole / 60, whole % 60);
    }
}
