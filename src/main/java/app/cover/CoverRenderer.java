/*
 * Returns the custom cover JPEG for one asset at the aspect size held in VideoOptions. invoke
 * builds a copy through create and runs invokeSuspend on it. Every copy shares the caller's cache
 * map and failed-key set, so a cache hit returns the stored bytes and a recorded failure returns
 * null without decoding again. A successful decode evicts cached covers of other sizes before it
 * stores the new one. Null also comes back when either target dimension is not positive.
 */
package app.cover;

import app.diagnostic.ExportResult;
import app.diagnostic.VideoMediaHelper;
import app.diagnostics.DiagnosticsUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import internal.CoroutineBase;
import kotlin.Unit;
import app.logging.Logger;
import media.metadata.Size;
import kotlinx.coroutines.CoroutineScope;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class CoverRenderer extends CoroutineBase implements Function2<Object, Object, Object> {
    public final CoverViewModel viewModel;
    public final CoverAsset asset;
    public final VideoOptions options;
    /**
     * Maps keys of the form id-WxH to JPEG bytes; after a decode, only keys for that decode's size
     * remain.
     */
    public final HashMap<String, byte[]> cache;
    /**
     * Keys whose decode threw; while a key stays here, a cache miss for it returns null instead of
     * decoding again.
     */
    public final HashSet<String> failedKeys;

    public CoverRenderer(CoverViewModel coverViewModel, CoverAsset coverAsset, VideoOptions videoOptions, HashMap<String, byte[]> map, HashSet<String> hashSet, Continuation continuation) {
        super(2, continuation);
        this.viewModel = coverViewModel;
        this.asset = coverAsset;
        this.options = videoOptions;
        this.cache = map;
        this.failedKeys = hashSet;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope scopeHandle = (CoroutineScope) scope;
        return ((CoverRenderer) create((Continuation) continuation, scopeHandle)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy receives the same cache and failed-key instances, not new ones, which is how
        // one run sees another's results.
        return new CoverRenderer(this.viewModel, this.asset, this.options, this.cache, this.failedKeys, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DiagnosticsUtils.throwUnchecked(obj);
        Size size = this.options.coverAspect;
        CoverViewModel coverViewModel = this.viewModel;
        Logger logger = Logger.INSTANCE;
        int i2 = size.width;
        if (i2 > 0 && size.height > 0) {
            CoverAsset coverAsset = this.asset;
            // For asset id a and size 1080x1440 the key is a-1080x1440.
            String cacheKey = coverAsset.id + "-" + i2 + "x" + size.height;
            byte[] bArr = this.cache.get(cacheKey);
            if (bArr != null) {
                return bArr;
            }
            if (!this.failedKeys.contains(cacheKey)) {
                try {
                    ExportResult videoCoverJpeg = VideoMediaHelper.decodeScaledJpeg(coverViewModel.decoder, coverAsset.uri, i2, size.height);
                    byte[] bArr2 = videoCoverJpeg.jpeg;
                    Size size2 = videoCoverJpeg.sourceSize;
                    Size size3 = videoCoverJpeg.targetSize;
                    logger.info("自定义封面：原图 " + size2.width + "x" + size2.height + " → " + size3.width + "x" + size3.height + "（" + bArr2.length + "B）");
                    // 只保留当前尺寸的缓存
                    String suffix = "-" + i2 + "x" + size.height;
                    // Removal goes through the iterator so the key set can shrink while it is
                    // walked; removing through the map here would break the iteration with a
                    // ConcurrentModificationException. With suffix -1080x1440, b-720x960 is
                    // dropped while b-1080x1440 stays.
                    Iterator<String> it = this.cache.keySet().iterator();
                    while (it.hasNext()) {
                        if (!it.next().endsWith(suffix)) {
                            it.remove();
                        }
                    }
                    this.cache.put(cacheKey, bArr2);
                    return bArr2;
                } catch (Exception e) {
                    logger.warn("自定义封面渲染失败，回退首帧", e);
                    // Recording the key makes later runs with the same asset and size return null
                    // at once.
                    this.failedKeys.add(cacheKey);
                }
            }
        }
        return null;
    }
}
