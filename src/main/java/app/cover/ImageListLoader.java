/*
 * Reads each gallery uri as a motion photo through the view model's thumbnail helper. The
 * successes are returned in input order as LiveItems keyed by SliceKey(-1, position). A failure
 * adds a name to the caller's failedNames list instead of stopping the loop, so the result can be
 * shorter than the input.
 */
package app.cover;

import android.net.Uri;
import app.diagnostic.NotLivePhotoException;
import app.diagnostic.VideoMediaHelper;
import app.diagnostics.DiagnosticsUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import internal.CoroutineBase;
import kotlin.Unit;
import app.logging.Logger;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;

/** 把图库 content uri 转成 [LiveItem]，失败的记下名称并跳过。 */
public final class ImageListLoader extends CoroutineBase implements Function2<Object, Object, Object> {
    public final List<Uri> uris;
    public final CoverViewModel viewModel;
    /**
     * Caller-owned list that gets one name per skipped uri; copies made by create append to the
     * same instance.
     */
    public final ArrayList<String> failedNames;

    public ImageListLoader(List<Uri> list, CoverViewModel coverViewModel, ArrayList<String> arrayList, Continuation continuation) {
        super(2, continuation);
        this.uris = list;
        this.viewModel = coverViewModel;
        this.failedNames = arrayList;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope scopeHandle = (CoroutineScope) scope;
        return ((ImageListLoader) create((Continuation) continuation, scopeHandle)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ImageListLoader(this.uris, this.viewModel, this.failedNames, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DiagnosticsUtils.throwUnchecked(obj);
        CoverViewModel coverViewModel = this.viewModel;
        ArrayList<String> arrayList = this.failedNames;
        List<Uri> list = this.uris;
        ArrayList arrayList2 = new ArrayList();
        int i = 0;
        for (Object obj2 : list) {
            // The position advances for failed uris too, so keys follow input positions: with uris
            // a, b, c and b failing, the items carry positions 0 and 2.
            int i2 = i + 1;
            // Only reachable once the int counter has wrapped to a negative value.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Uri uri = (Uri) obj2;
            try {
                arrayList2.add(new LiveItem(new SliceKey(-1, i), VideoMediaHelper.readMotionPhoto(coverViewModel.thumbnailHelper, uri)));
            } catch (NotLivePhotoException e) {
                // This kind of failure is recorded under the exception's own name and is not
                // logged.
                arrayList.add(e.name);
            } catch (Exception e2) {
                Logger.INSTANCE.warn("读取实况图失败，跳过", e2);
                String lastPathSegment = uri.getLastPathSegment();
                if (lastPathSegment == null) {
                    lastPathSegment = "照片";
                }
                arrayList.add(lastPathSegment);
            }
            i = i2;
        }
        return arrayList2;
    }
}
