/*
 * Decodes the picked image at uri into a Bitmap through ImageDecoder, reading it with the owner's
 * application ContentResolver; an IOException is rethrown unwrapped through rethrow.
 */
package app.cover;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;

import java.io.IOException;
import kotlin.ResultKt;

// 在后台解码选中的图片，解码参数交给 ImageDownscaler 设定
public final class BitmapDecoder extends internal.CoroutineBase implements J2.e_2 {
    public final CoverViewModel owner;
    public final Uri uri;

    public BitmapDecoder(CoverViewModel owner, Uri uri, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation $completion, Object obj) {
        // Each run gets a new instance that carries the same owner and uri and is bound to the
        // given continuation; obj is ignored.
        return new BitmapDecoder(owner, uri, $completion);
    }

    @Override
    public final Object g(Object obj, Object $completion) {
        // g builds that new instance and runs its body at once, passing Unit as the resumed value.
        return ((BitmapDecoder) create((kotlin.coroutines.Continuation) $completion, obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmapDecodeBitmap;
        // Throws straight away if the coroutine was resumed with a failed result, so decoding
        // never starts.
        ResultKt.throwOnFailure(obj);
        try {
            bitmapDecodeBitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(owner.getApplication().getContentResolver(), uri), new ImageDownscaler());
        } catch (IOException e) {
            // rethrow throws by itself, so this throw is never reached and the original
            // IOException reaches the caller unchanged.
            throw rethrow(e);
        }
        return bitmapDecodeBitmap;
    }

    // 不包装地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception escapes without being
        // declared.
        throw (T) thrown;
    }
}
