/*
 * Coroutine body that exports one slice with its assigned cover as a photo paired with the slice's
 * MP4. It writes the MP4 bytes to a cache file only long enough to probe the video's width and
 * height, then deletes it. Next it decodes the assigned cover at that size as JPEG and passes JPEG
 * and MP4 to the exporter. When the recipe's dual-file flag is set it tries the two-file saver
 * first, falling back to a single-file build with the default preset if that throws. It logs the
 * names and sizes and returns the photo Uri.
 */
package app.cover;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import internal.CoroutineBase;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.diagnostics.DiagnosticsUtils;
import media.metadata.CameraPresets;
import media.metadata.MotionPhotoRecipe;
import app.diagnostic.ExportOutcome;
import app.diagnostic.ExportResult;
import app.diagnostic.LivePhotoSaver;
import app.diagnostic.LoadedImage;
import app.diagnostic.SaveResult;
import app.diagnostic.SliceConverter;
import app.diagnostic.VideoMediaHelper;
import app.logging.Logger;
import kotlin.Pair;
import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;

public final class CoverExportJob extends CoroutineBase implements Function2<Object, Object, Object> {
    public final String $stem;
    public final int $index;
    public final LiveItem $item;
    public final CoverViewModel this$0;

    /**
     * Captures the view model, the slice, the file-name stem and the slice's position. create
     * copies these four into a fresh instance for each run.
     */
    public CoverExportJob(CoverViewModel vm, LiveItem it, String stem, int idx, Continuation continuation) {
        super(2, continuation);
        this.this$0 = vm;
        this.$item = it;
        this.$stem = stem;
        this.$index = idx;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invoke builds a new job through create and runs it with Unit as the resume value.
        return ((CoverExportJob) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CoverExportJob(this.this$0, this.$item, this.$stem, this.$index, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            DiagnosticsUtils.throwUnchecked(result);
            SliceKey key = this.$item.key;
            CoverViewModel vm = this.this$0;
            CoverAsset asset = vm.getAsset(key);
            // getAsset returns null when the slice has no cover assignment, so this throws unless
            // the slice has a cover.
            Intrinsics.checkNotNull(asset);
            LoadedImage mp4 = this.$item.loaded;
            byte[] videoBytes = mp4.video;
            File file = vm.getApplication().getCacheDir();
            // Fixed file name in the cache directory. The file exists only until the size probe
            // below finishes.
            File tmp = new File(file, "cover_src.mp4");
            FileOutputStream fos;
            try {
                fos = new FileOutputStream(tmp);
            } catch (Throwable th) {
                tmp.delete();
                throw th;
            }
            // If writing fails, the stream is closed with the error attached and the partial file
            // is deleted before the error propagates.
            try {
                fos.write(videoBytes);
            } catch (Throwable th) {
                try {
                    CloseableKt.closeFinally(fos, th);
                    throw th;
                } catch (Throwable th2) {
                    tmp.delete();
                    throw th2;
                }
            }
            int intValue;
            int intValue2;
            // Closing before probing puts every byte in the file the probe reads. The file is
            // deleted on probe failure here and on success just after.
            try {
                fos.close();
                VideoMediaHelper probe = vm.mediaProbe;
                Uri uriFromFile = Uri.fromFile(tmp);
                Intrinsics.checkNotNullExpressionValue(uriFromFile, "fromFile(...)");
                Pair vsz = probe.readVideoSize(uriFromFile);
                intValue = ((Number) vsz.getFirst()).intValue();
                intValue2 = ((Number) vsz.getSecond()).intValue();
            } catch (Throwable th) {
                tmp.delete();
                throw th;
            }
            tmp.delete();
            VideoMediaHelper videoMediaHelper = vm.decoder;
            Uri uri = asset.uri;
            // The cover is decoded at the width and height read from the slice's own video.
            ExportResult exportResultDecodeScaledJpeg = VideoMediaHelper.decodeScaledJpeg(videoMediaHelper, uri, intValue, intValue2);
            // Positions are 0-based but names are 1-based: stem "clip" at index 0 gives "clip_1".
            int i21 = this.$index + 1;
            String stem = this.$stem + "_" + i21;
            SliceConverter exporter = vm.exporter;
            byte[] jpeg = exportResultDecodeScaledJpeg.jpeg;
            byte[] bArr = mp4.video;
            MotionPhotoRecipe motionPhotoRecipe = vm.recipe;
            Intrinsics.checkNotNullParameter(bArr, "mp4");
            Intrinsics.checkNotNullParameter(stem, "stem");
            Intrinsics.checkNotNullParameter(motionPhotoRecipe, "recipe");
            Logger logger = Logger.INSTANCE;
            ExportOutcome out;
            if (motionPhotoRecipe.vivoDualFile) {
                try {
                    String subdir = LivePhotoSaver.RELATIVE_PATH;
                    SaveResult saved = exporter.helper.saveLivePhoto(jpeg, bArr, stem, subdir, 0);
                    out = new ExportOutcome(saved.photoUri, saved.photoName, saved.photoSize, saved.videoUri, saved.videoName, saved.id);
                } catch (Exception e) {
                    logger.error("vivo 双文件入库失败，退回单文件写法", e);
                    out = exporter.buildPhotoItem(jpeg, bArr, CameraPresets.DEFAULT, stem);
                }
            } else {
                out = exporter.buildPhotoItem(jpeg, bArr, motionPhotoRecipe, stem);
            }
            String str6 = out.videoName;
            // A null videoName adds nothing to the log line; otherwise " + name" follows the photo
            // name, e.g. "a.jpg + a.mp4".
            String suffix = str6 == null ? "" : " + ".concat(str6);
            int videoLen = bArr.length;
            StringBuilder sb = new StringBuilder("换封面产物：");
            sb.append(out.photoName);
            sb.append(suffix);
            sb.append("，");
            sb.append(out.photoSize);
            sb.append("B（视频 ");
            sb.append(videoLen);
            sb.append("B）");
            logger.log(sb.toString());
            return out.photoUri;
        } catch (Throwable undeclared) {
            // Every failure, checked ones included, reaches the coroutine's caller unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
