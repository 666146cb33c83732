package app.analysis;

import H.MutableState;

import J2.ValueTransform;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;


import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.cover.CoverAsset;
import app.cover.CoverImageLoader;
import app.cover.CoverViewModel;
import app.cover.FormatSelfCheck;
import app.cover.LivePhotoCoverConverter;
import app.cover.ClipList;
import app.cover.PhotoAnalyzer;
import app.cover.SliceKey;
import app.cover.VideoImporter;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One transform per picker or settings callback; kind selects the action applied to the shared
 * view model.
 */
public final class PickerCallbacks implements ValueTransform {
    public final int kind;
    public final CoverViewModel viewModel;

    public PickerCallbacks(CoverViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "uris");
                    // An empty uri list starts nothing.
                    if (!list.isEmpty()) {
                        CoverViewModel coverViewModel = this.viewModel;
                        if (!list.isEmpty()) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(coverViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LivePhotoCoverConverter(coverViewModel, list));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Uri uri = (Uri) obj;
                    if (uri != null) {
                        CoverViewModel coverViewModel = this.viewModel;
                        Set set = (Set) coverViewModel.selectedCoverKeys.getValue();
                        // A cover image load starts only with at least one selected key and while
                        // no processing is running; processing is set before launch so a second
                        // tap in the meantime is ignored.
                        if (!set.isEmpty() && !(Boolean) coverViewModel.processing.getValue()) {
                            coverViewModel.setProcessing(true);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(coverViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoverImageLoader(coverViewModel, uri, set));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    float seconds = (Float) obj;
                    this.viewModel.setSegmentSeconds(seconds);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    this.viewModel.skipHead.setValue(str);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    this.viewModel.skipTail.setValue(str);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Boolean enabled = (Boolean) obj;
                    // The unboxing throws on a null value before it can reach the state.
                    enabled.booleanValue();
                    this.viewModel.overlapEnabled.setValue(enabled);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Float seconds = (Float) obj;
                    seconds.floatValue();
                    this.viewModel.overlapStep.setValue(seconds);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Boolean enabled = (Boolean) obj;
                    enabled.booleanValue();
                    this.viewModel.crop34.setValue(enabled);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    SliceKey sliceKey = (SliceKey) obj;
                    Intrinsics.checkNotNullParameter(sliceKey, "it");
                    // Kinds 8, 9 and 12 share this lookup; a key with no asset yields a null
                    // thumbnail.
                    CoverAsset asset = this.viewModel.getAsset(sliceKey);
                    return asset != null ? asset.thumbnail : null;
                }
            case 9:
                {
                    SliceKey sliceKey = (SliceKey) obj;
                    Intrinsics.checkNotNullParameter(sliceKey, "it");
                    CoverAsset asset = this.viewModel.getAsset(sliceKey);
                    return asset != null ? asset.thumbnail : null;
                }
            case 10:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "uris");
                    if (!list.isEmpty()) {
                        CoverViewModel coverViewModel = this.viewModel;
                        if (!list.isEmpty()) {
                            MutableState hasPendingExport = coverViewModel.coverBusy;
                            // ignored while an import is already pending
                            if (!(Boolean) hasPendingExport.getValue()) {
                                // The pending flag is set before clearing and launching so a
                                // repeated pick cannot start a second import; existing results are
                                // cleared and the page reset first.
                                hasPendingExport.setValue(Boolean.TRUE);
                                coverViewModel.clearAll();
                                coverViewModel.setPage(ClipList.INSTANCE);
                                BuildersKt.launch(ViewModelKt.getViewModelScope(coverViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoImporter(coverViewModel, list));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Set set = (Set) obj;
                    Intrinsics.checkNotNullParameter(set, "it");
                    this.viewModel.setSelectedKeys(set);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    SliceKey sliceKey = (SliceKey) obj;
                    Intrinsics.checkNotNullParameter(sliceKey, "it");
                    CoverAsset asset = this.viewModel.getAsset(sliceKey);
                    return asset != null ? asset.thumbnail : null;
                }
            case 13:
                {
                    Set set = (Set) obj;
                    Intrinsics.checkNotNullParameter(set, "it");
                    this.viewModel.setSelectedKeys(set);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Uri uri = (Uri) obj;
                    if (uri != null) {
                        CoverViewModel coverViewModel = this.viewModel;
                        // The result is marked running before the check is launched, so the screen
                        // shows progress at once.
                        coverViewModel.pendingResult.setValue("running");
                        BuildersKt.launch(ViewModelKt.getViewModelScope(coverViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FormatSelfCheck(coverViewModel, uri));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Uri uri = (Uri) obj;
                    if (uri != null) {
                        CoverViewModel coverViewModel = this.viewModel;
                        coverViewModel.setLastStatus("running");
                        BuildersKt.launch(ViewModelKt.getViewModelScope(coverViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoAnalyzer(coverViewModel, uri));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
