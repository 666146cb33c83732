/*
 * Holds the convert-and-cover screen state as observable states and runs the work. Clip settings
 * (segment length, overlap step, head and tail skips, 3:4 crop) feed buildSegments, which splits
 * each clip into segments. Covers live in coverAssets by id and are linked to slice keys through
 * an immutable CoverAssignments map. removeSelected and pruneCache keep the two stores in step.
 * startConversion checks activation or the daily free quota, gathers the selected slice keys per
 * clip, switches the page to Converting and launches CoverRetryCoroutine. The activation code and
 * the quota count are read from SharedPreferences.
 */
package app.cover;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import H.MutableState;
import H.MutableStates;
import H.StatePolicy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import R.SnapshotKeyIterator;
import R.SnapshotKeySet;
import R.SnapshotStore;
import j1.PrefsSource;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import mediastore.MediaMetadataReader;
import media.metadata.ActivationVerifier;
import media.metadata.CoverAssignments;
import media.metadata.MotionPhotoRecipe;
import media.metadata.Segment;
import app.diagnostic.ConvertStats;
import app.diagnostic.DeviceReport;
import app.diagnostic.MediaSelfTest;
import app.diagnostic.SliceConverter;
import app.diagnostic.VideoMediaHelper;
import app.logging.Logger;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class CoverViewModel extends AndroidViewModel {

    /**
     * Starts as the result of re-verifying any stored activation code against this device's id.
     */
    public final MutableState activated;
    public final MutableState activating;
    public final MutableState message;
    /**
     * Detected once, at construction.
     */
    public final MotionPhotoRecipe recipe;
    public final MutableState coverItems;
    public final MutableState coverBusy;
    public final VideoMediaHelper thumbnailHelper;
    /**
     * Shared with both exporter and selfTest as their probe helper.
     */
    public final VideoMediaHelper mediaProbe;
    public final VideoMediaHelper decoder;

    public final SliceConverter exporter;

    public final MediaSelfTest selfTest;

    public final MutableState pendingResult;

    public final MutableState lastStatus;

    public final MutableState screen;

    public final MutableState clips;

    public final MutableState segmentSeconds;

    public final MutableState overlapEnabled;

    public final MutableState overlapStep;

    public final MutableState skipHead;

    public final MutableState skipTail;
    public final MutableState crop34;

    /**
     * Cover id to CoverAsset. Ids that no assignment references are dropped by pruneCache.
     */
    public final SnapshotStore coverAssets;

    /**
     * Replaced with a new CoverAssignments on each change, never edited in place.
     */
    public final MutableState coverAssignments;

    public final MutableState selectedCoverKeys;

    public final MutableState processing;

    public final MutableState pendingPick;

    /**
     * One segment list per clip, in clip order. SliceKey(clip position, segment position) indexes
     * into it.
     */
    public final MutableState segments;

    public final MutableState selectedSlices;

    public final SnapshotStore pickedImages;

    public final MediaMetadataReader licensePrefs;

    public final MediaMetadataReader quotaPrefs;

    public final void setLastStatus(String newValue)
    {
        lastStatus.setValue(newValue);
    }

    public CoverViewModel(Application app)
    {
        super(app);
        screen = MutableStates.mutableStateOf(ClipList.INSTANCE, StatePolicy.DEFAULT);
        clips = MutableStates.mutableStateOf(EmptyList.INSTANCE, StatePolicy.DEFAULT);
        segmentSeconds = MutableStates.mutableStateOf(5.0F, StatePolicy.DEFAULT);
        overlapEnabled = MutableStates.mutableStateOf(Boolean.valueOf(false), StatePolicy.DEFAULT);
        overlapStep = MutableStates.mutableStateOf(1.0F, StatePolicy.DEFAULT);
        skipHead = MutableStates.mutableStateOf("0", StatePolicy.DEFAULT);
        skipTail = MutableStates.mutableStateOf("0", StatePolicy.DEFAULT);
        crop34 = MutableStates.mutableStateOf(Boolean.valueOf(false), StatePolicy.DEFAULT);
        coverAssets = new SnapshotStore();
        coverAssignments = MutableStates.mutableStateOf(new CoverAssignments(), StatePolicy.DEFAULT);
        selectedCoverKeys = MutableStates.mutableStateOf(EmptySet.INSTANCE, StatePolicy.DEFAULT);
        processing = MutableStates.mutableStateOf(Boolean.valueOf(false), StatePolicy.DEFAULT);
        pendingPick = MutableStates.mutableStateOf(null, StatePolicy.DEFAULT);
        segments = MutableStates.mutableStateOf(EmptyList.INSTANCE, StatePolicy.DEFAULT);
        selectedSlices = MutableStates.mutableStateOf(EmptySet.INSTANCE, StatePolicy.DEFAULT);
        pickedImages = new SnapshotStore();
        licensePrefs = new MediaMetadataReader(app, 7);
        quotaPrefs = new MediaMetadataReader(new PrefsSource(app));
        MediaMetadataReader reader = licensePrefs;
        // A missing stored code means not activated. A stored code is checked again against the
        // device id on every construction.
        String string = ((SharedPreferences) reader.prefs).getString("activation_code", null);

        activated = MutableStates.mutableStateOf((string != null) ? ActivationVerifier.verifyActivation(reader.deviceId(), string) : false, StatePolicy.DEFAULT);
        activating = MutableStates.mutableStateOf(false, StatePolicy.DEFAULT);
        message = MutableStates.mutableStateOf(null, StatePolicy.DEFAULT);
        recipe = DeviceReport.detectRecipe();
        coverItems = MutableStates.mutableStateOf(EmptyList.INSTANCE, StatePolicy.DEFAULT);
        coverBusy = MutableStates.mutableStateOf(false, StatePolicy.DEFAULT);
        thumbnailHelper = new VideoMediaHelper(app, 2);
        mediaProbe = new VideoMediaHelper(app, 0);
        decoder = new VideoMediaHelper(app, 1);
        VideoMediaHelper b1 = new VideoMediaHelper(app, 3);
        Application app1 = app;
        MediaMetadataReader bridge = new MediaMetadataReader(app1, 6);
        File appCacheDir = app.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(appCacheDir, "getCacheDir(...)");
        // exporter and selfTest each get their own helper and bridge built from the same
        // arguments, but share mediaProbe.
        exporter = new SliceConverter(b1, mediaProbe, bridge, appCacheDir);

        VideoMediaHelper b2 = new VideoMediaHelper(app1, 3);
        MediaMetadataReader bridge2 = new MediaMetadataReader(app1, 6);
        File appCacheDir2 = app.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(appCacheDir2, "getCacheDir(...)");
        selfTest = new MediaSelfTest(b2, mediaProbe, bridge2, appCacheDir2);

        pendingResult = MutableStates.mutableStateOf(null, StatePolicy.DEFAULT);
        lastStatus = MutableStates.mutableStateOf(null, StatePolicy.DEFAULT);
    }

    public final void setPage(ConvertState screenState)
    {
        screen.setValue(screenState);
    }

    public final List getClips()
    {
        return (List) clips.getValue();
    }

    /**
     * Keeps the overlap step below the segment length where it can. If step >= length, the step
     * becomes max(1, length - 1). Length 3 with step 4 gives step 2, but length 1 gives step 1,
     * equal to the length.
     */
    public final void setSegmentSeconds(float f)
    {
        segmentSeconds.setValue(f);
        if (((Number) overlapStep.getValue()).floatValue() >= f) {
            overlapStep.setValue(Math.max(1.0F, f - 1.0F));
        }
    }

    public final Set getSelectedIds()
    {
        return (Set) selectedSlices.getValue();
    }

    public final boolean isActivated()
    {
        return ((Boolean) activated.getValue()).booleanValue();
    }

    /**
     * The licence card's activate action (ActionTask mode 1): the code is stored and the app
     * activated only when ActivationVerifier accepts it for this device; a null code fails.
     */
    public final boolean activate(String code)
    {
        MediaMetadataReader reader = licensePrefs;
        if (code == null || !ActivationVerifier.verifyActivation(reader.deviceId(), code)) {
            return false;
        }
        ((SharedPreferences) reader.prefs).edit().putString("activation_code", code).apply();
        activated.setValue(true);
        activating.setValue(false);
        return true;
    }

    /** Called by VideoImporter once the picked videos are read: the import is no longer pending. */
    public final void onVideosLoaded()
    {
        coverBusy.setValue(false);
    }

    public final CoverAsset getAsset(SliceKey sliceKey)
    {
        Intrinsics.checkNotNullParameter(sliceKey, "key");
        // Two lookups: slice key to cover id through the assignments, then id to asset. With no
        // assignment for the key the result is null.
        String str = (String) ((CoverAssignments) coverAssignments.getValue()).coverIdByKey.get(sliceKey);
        if (str != null) {
            return (CoverAsset) coverAssets.get(str);
        }
        return null;
    }

    /**
     * Counts coverItems entries whose key resolves to a cover asset; an empty list gives 0.
     */
    public final int countCovers()
    {
        List<LiveItem> sliceList = (List<LiveItem>) coverItems.getValue();
        int count = 0;
        if (sliceList == null || !sliceList.isEmpty()) {
            for (LiveItem sliceItem : sliceList) {
                if (getAsset(sliceItem.key) != null && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }

        return count;
    }

    public final ArrayList buildSegments()
    {
        // Segment length, and the overlap step below, keep only their integer part: 5.7 s becomes
        // 5.
        double f = (double) (int) ((Number) segmentSeconds.getValue()).floatValue();
        Double head = StringsKt.toDoubleOrNull((String) skipHead.getValue());
        // Skip fields are text; an empty or non-numeric entry counts as 0.
        double dT = head != null ? head.doubleValue() : 0.0d;
        Double tail = StringsKt.toDoubleOrNull((String) skipTail.getValue());
        double dT2 = tail != null ? tail.doubleValue() : 0.0d;
        Double d = ((Boolean) overlapEnabled.getValue()).booleanValue() ?
                (double) (int) ((Number) overlapStep.getValue()).floatValue()
                : null;
        List clipList = getClips();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(clipList, 10));
        for (Object element : clipList) {
            ImportedVideo sourceItem = (ImportedVideo) element;
            double d2 = sourceItem.durationSec;
            Object slices = EmptyList.INSTANCE;
            // A length under 1 s, or a clip no longer than head plus tail, yields an empty list
            // for that clip. The clip still gets a list, so positions stay aligned.
            if (!(f < 1.0)) {
                double end = d2 - dT2;
                if (!(end - dT <= 0.0)) {
                    // Step is clamped to [1, length]. Without overlap it equals the length, giving
                    // back-to-back segments.
                    double step = RangesKt.coerceIn(d != null ? d.doubleValue() : f, 1.0, f);
                    boolean overlapping = step < f;
                    ArrayList list = new ArrayList();
                    slices = list;
                    double start;
                    // With a 12 s clip, no skips and length 5: no overlap gives starts 0 and 5,
                    // then a 2 s rest at 10. Overlap step 2 gives starts 0, 2, 4 and 6 with no
                    // rest segment.
                    for (start = dT; start + f <= end; start += step) {
                        list.add(new Segment(start, f));
                    }
                    // Without overlap the remainder becomes a last, shorter segment if it lasts at least 2 s.
                    if (!overlapping || list.isEmpty()) {
                        double rest = end - start;
                        if (rest >= 2.0) {
                            list.add(new Segment(start, rest));
                        }
                    }
                }
            }
            arrayList.add(slices);
        }
        return arrayList;
    }

    /**
     * Does nothing when no cover key is selected.
     */
    public final void removeSelected()
    {
        Set set = (Set) selectedCoverKeys.getValue();
        if (!set.isEmpty()) {
            CoverAssignments value = (CoverAssignments) coverAssignments.getValue();
            Intrinsics.checkNotNullParameter(set, "keys");

            Iterable $this$removeAll$iv = (Iterable) CollectionsKt.toSet(set);
            Map $this$minus$iv = value.coverIdByKey;
            Intrinsics.checkNotNullParameter($this$minus$iv, "<this>");
            LinkedHashMap map = (LinkedHashMap) MapsKt.toMutableMap($this$minus$iv);
            Collection keySet = map.keySet();
            Intrinsics.checkNotNullParameter(keySet, "<this>");
            keySet.removeAll($this$removeAll$iv instanceof Collection ? (Collection) $this$removeAll$iv : CollectionsKt.toList($this$removeAll$iv));
            Map result = map;
            int size = result.size();
            // An empty result becomes an empty map and a single entry becomes a singleton map;
            // larger results use the edited copy.
            Map newAssignments = size != 0 ? size != 1 ? result : MapsKt.toSingletonMap(map) : MapsKt.emptyMap();

            coverAssignments.setValue(new CoverAssignments(newAssignments));
            // Pruning must follow the new assignments, since pruneCache reads the current
            // assignment values.
            pruneCache();
            setSelectedKeys(EmptySet.INSTANCE);
        }
    }

    public final int remainingQuota()
    {
        MediaMetadataReader bridge = quotaPrefs;
        // A new day starts the count again before it is read.
        bridge.refresh();
        PrefsSource $this$usedSharedPrefs_u24lambda_u242 = (PrefsSource) bridge.store;
        // 30 free conversions per day.
        int remaining = 30 - ((SharedPreferences) $this$usedSharedPrefs_u24lambda_u242.prefs).getInt("quota_used", 0);
        // Clamped at zero: 32 used gives 0, not -2.
        return remaining >= 0
                ? remaining
                : 0;
    }

    public final void setSelectedKeys(Set set)
    {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        selectedCoverKeys.setValue(set);
    }

    public final void pruneCache()
    {
        // Ids still referenced by any assignment; duplicates collapse.
        Set used = CollectionsKt.toSet((Iterable) ((CoverAssignments) coverAssignments.getValue()).coverIdByKey.values());
        SnapshotStore store = coverAssets;
        SnapshotKeySet keys = store.keys;
        // Keys are gathered first and removed after the scan, so the store is not changed while
        // its keys are iterated.
        ArrayList unused = new ArrayList();
        Iterator iterator = keys.iterator();
        while (((SnapshotKeyIterator) iterator).hasNext()) {
            Object key = ((SnapshotKeyIterator) iterator).next();
            if (!used.contains((String) key)) {
                unused.add(key);
            }
        }
        for (String key : (ArrayList<String>) unused) {
            store.remove(key);
        }
    }

    public final void setProcessing(boolean value)
    {
        Boolean boxed = value;
        this.processing.setValue(boxed);
    }

    public final void setMessage(String s)
    {
        message.setValue(s);
    }

    public final void reset()
    {
        clips.setValue(EmptyList.INSTANCE);
        segments.setValue(EmptyList.INSTANCE);
        selectedSlices.setValue(EmptySet.INSTANCE);
        pickedImages.clear();
        // Goes through setSegmentSeconds so the step rule runs; overlapStep is then set to 1
        // regardless.
        setSegmentSeconds(5.0F);
        overlapEnabled.setValue(false);
        overlapStep.setValue(1.0F);
        skipHead.setValue("0");
        skipTail.setValue("0");
        crop34.setValue(false);
        // Covers and their selection go too, then the page returns to the clip list.
        clearAll();
        setPage(ClipList.INSTANCE);
    }

    public final void clearAll()
    {
        coverAssets.clear();
        coverAssignments.setValue(new CoverAssignments());
        setSelectedKeys(EmptySet.INSTANCE);
    }

    /**
     * Returns silently when there are no clips or no selected slices.
     */
    public final void startConversion()
    {
        if (getClips().isEmpty()) {
            return;
        }

        Set selected = getSelectedIds();
        if (selected.isEmpty()) {
            return;
        }

        int total = selected.size();
        // Only the free version is limited. With 5 left and 8 selected, the "only 5 left" message
        // is shown; with 0 left, the used-up message is shown. Either way nothing starts.
        if (!isActivated()) {
            int remaining = remainingQuota();
            if (total > remaining) {
                setMessage(remaining == 0
                        ? "今日 30 张免费额度已用完。\n输入激活码解锁无限使用，或明天再来。"
                        : "本次要转 " + total + " 张，今日免费额度只剩 " + remaining
                        + " 张。\n可以减少勾选，或输入激活码解锁无限使用。");
                return;
            }
        }

        // Builds, per clip, the keys of its segments that are selected, in segment order. Segments
        // [[a, b], [c]] with selection {(0, 1), (1, 0)} give [[(0, 1)], [(1, 0)]].
        Iterable segmentLists = (List) segments.getValue();
        ArrayList result$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(segmentLists, 10));
        int index$iv$iv = 0;
        for (Object item$iv$iv : segmentLists) {
            int i = index$iv$iv + 1;
            if (index$iv$iv < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            IntRange indices = CollectionsKt.getIndices((List) item$iv$iv);
            ArrayList result$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator it = indices.iterator();
            while (((IntIterator) it).hasNext()) {
                int it1 = ((IntIterator) it).nextInt();
                result$iv$iv.add(new SliceKey(index$iv$iv, it1));
            }
            ArrayList result$iv$iv2 = new ArrayList();
            for (Object element$iv$iv : result$iv$iv) {
                SliceKey it3 = (SliceKey) element$iv$iv;
                if (getSelectedIds().contains(it3)) {
                    result$iv$iv2.add(element$iv$iv);
                }
            }
            result$iv.add(result$iv$iv2);
            index$iv$iv = i;
        }

        // The flattened list is only for counting slices with covers in the log. The coroutine
        // gets the per-clip lists.
        ArrayList result$iv2 = new ArrayList();
        for (Object element$iv : result$iv) {
            CollectionsKt.addAll(result$iv2, (Iterable) element$iv);
        }

        int countWithAssets = 0;
        if (!result$iv2.isEmpty()) {
            for (Object key : result$iv2) {
                if (getAsset((SliceKey) key) != null && ++countWithAssets < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }

        Logger logger = Logger.INSTANCE;
        String msg = "转换开始："
                + getClips().size()
                + " 条视频共 " + total
                + " 段，段长 " + (int) ((Number) segmentSeconds.getValue()).floatValue() + "s，"
                + "跳过片头 " + (String) skipHead.getValue() + "s 片尾 " + (String) skipTail.getValue() + "s，"
                + (((Boolean) overlapEnabled.getValue()).booleanValue()
                ?
                 "重叠每隔 " + (int) ((Number) overlapStep.getValue()).floatValue() + "s，"
                : "")

                + "裁 3:4=" + ((Boolean) crop34.getValue()).booleanValue() + "，"
                + "自定义封面 " + countWithAssets + " 段（" + coverAssets.size() + " 张图），"
                + "配方 " + recipe.label + "，授权 "
                + (isActivated() ? "已激活" : "免费版（今日剩 " + remainingQuota() + "）");
        logger.log(msg);
        // The progress page appears with the total before any work is launched.
        setPage(new Converting(new ConvertStats(0, total, 0, 0)));
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoverRetryCoroutine(result$iv, this, total));
    }
}
