package app.analysis;

import H.StateHolder;


import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import app.cover.CameraAlbumAnalyzer;
import app.cover.CoverViewModel;
import app.cover.SliceKey;

import c.NavController;

import J2.Producer;
import J2.ValueTransform;

import kotlin.Unit;

import M2.PermissionUtils;
import c2.Permissions;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind selects the action; first and second hold different objects per kind, as the casts show.
 */
public final class CrashLogCleaner implements Producer {
    public final int kind;
    public final Object first;
    public final Object second;

    public CrashLogCleaner(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ((StateHolder) this.second).setValue(Boolean.FALSE);
                    CoverViewModel coverViewModel = (CoverViewModel) this.first;
                    coverViewModel.activating.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CoverViewModel coverViewModel = (CoverViewModel) this.first;
                    // request the permissions if any of them is missing, otherwise start the analysis
                    for (String str : Permissions.required()) {
                        if (PermissionUtils.check(coverViewModel.getApplication(), str) != 0) {
                            String[] required = Permissions.required();
                            ((NavController) this.second).launch(required);
                            return Unit.INSTANCE;
                        }
                    }
                    coverViewModel.setLastStatus("running");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(coverViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraAlbumAnalyzer(coverViewModel));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Context context = (Context) this.first;
                    Intrinsics.checkNotNullParameter(context, "context");
                    File file = new File(context.getFilesDir(), "crashes");
                    // mkdirs makes sure the folder exists; listFiles can still return null, which
                    // is skipped.
                    file.mkdirs();
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        for (File file2 : listFiles) {
                            // Only direct entries are deleted; a failed delete is ignored.
                            file2.delete();
                        }
                    }
                    ((StateHolder) this.second).setValue(null);
                    return Unit.INSTANCE;
                }
            default:
                ((ValueTransform) this.first).invoke((SliceKey) this.second);
                return Unit.INSTANCE;
        }
    }
}
