package com.guoyiyi.liveslice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import app.analysis.EntryFormatter;
import app.analysis.MainScreenLambda;
import app.cover.CoverViewModel;
import c.NavController;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's only screen: the view model, the composed content (MainScreenLambda kind 2), the
 * answers of the pickers and permission requests, and the handler that keeps a crash in
 * files/crashes for the next start to show.
 */
public final class MainActivity extends Activity {
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new CoverViewModel(getApplication()));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof CrashWriter) {
            previous = ((CrashWriter) previous).previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashWriter(getApplicationContext(), previous));
        ui.Screen.setContent(this, new P.a_2(-1255581343, new MainScreenLambda(this, 2), true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!NavController.dispatchResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        NavController.dispatchPermissions(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations() && viewModelLazy.isInitialized()) {
            ((CoverViewModel) viewModelLazy.getValue()).clear();
        }
    }

    /** Writes an uncaught throwable and its stack to files/crashes, then hands it on. */
    static final class CrashWriter implements Thread.UncaughtExceptionHandler {
        final Context context;
        final Thread.UncaughtExceptionHandler previous;

        CrashWriter(Context context, Thread.UncaughtExceptionHandler previous) {
            this.context = context;
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable error) {
            StringBuilder text = new StringBuilder(String.valueOf(error));
            EntryFormatter frame = new EntryFormatter(18);
            for (StackTraceElement element : error.getStackTrace()) {
                text.append('\n').append(frame.invoke(element));
            }
            File dir = new File(context.getFilesDir(), "crashes");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, "crash-" + System.currentTimeMillis() + ".txt"))) {
                out.write(text.toString().getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // nothing more can be done while the process dies
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        }
    }
}
