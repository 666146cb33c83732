package app.analysis;

import H.StateHolder;

import java.util.Map;

import app.cover.CameraAlbumAnalyzer;
import app.cover.CoverViewModel;
import app.cover.SliceKey;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import J2.ValueTransform;

import c.NavController;

import e.NavCommand;

import f.PickerDestination;

import app.logging.Logger;

import kotlin.Unit;

import M2.PermissionUtils;
import c2.Permissions;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PermissionResultHandler implements ValueTransform {
    public final int kind;
    public final Object first;
    public final Object second;

    public PermissionResultHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Map map = (Map) obj;
                    Intrinsics.checkNotNullParameter(map, "result");
                    CoverViewModel coverViewModel = (CoverViewModel) this.first;
                    // Only the first required permission is checked; the result map is only
                    // logged.
                    boolean granted = PermissionUtils.check(coverViewModel.getApplication(), (String) ArraysKt.first(Permissions.required())) == 0;
                    Logger.INSTANCE.info("相册读取权限：".concat(CollectionsKt.joinToString((Iterable) map.entrySet(), "，", "", "", -1, "...", new EntryFormatter(0))));
                    if (granted) {
                        coverViewModel.setLastStatus("running");
                        BuildersKt.launch(ViewModelKt.getViewModelScope(coverViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraAlbumAnalyzer(coverViewModel));
                    } else {
                        PickerDestination destination = PickerDestination.INSTANCE;
                        NavCommand command = new NavCommand();
                        command.target = destination;
                        ((NavController) this.second).launch(command);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    String str2 = (String) ((Map) this.first).get(str);
                    if (str2 == null) {
                        // Missing values on either side show as the empty marker, giving "key: old
                        // → new".
                        str2 = "空";
                    }
                    String str3 = (String) ((Map) this.second).get(str);
                    return str + ": " + str2 + " → " + (str3 != null ? str3 : "空");
                }
            case 2:
                {
                    String str4 = (String) obj;
                    Intrinsics.checkNotNullParameter(str4, "it");
                    ((StateHolder) this.first).setValue(str4);
                    ((StateHolder) this.second).setValue(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Boolean) obj).booleanValue();
                    ((ValueTransform) this.first).invoke((SliceKey) this.second);
                    return Unit.INSTANCE;
                }
        }
    }
}
