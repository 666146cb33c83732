package app.diagnostic;

import androidx.media3.transformer.Composition;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.Transformer;
import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/** Resumes the transcode's coroutine when the Transformer finishes; on error the target file goes. */
public final class TranscodeListener implements Transformer.Listener {
    public final CancellableContinuation<? super Unit> continuation;
    public final File target;

    public TranscodeListener(CancellableContinuation<? super Unit> continuation, File target) {
        this.continuation = continuation;
        this.target = target;
    }

    @Override
    public void onCompleted(Composition composition, androidx.media3.transformer.ExportResult exportResult) {
        continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public void onError(Composition composition, androidx.media3.transformer.ExportResult exportResult, ExportException exportException) {
        target.delete();
        continuation.resumeWith(ResultKt.createFailure(exportException));
    }
}
