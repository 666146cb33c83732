/*
 * Runs one of four actions, chosen by mode: share a crash log and empty the crash folder, check an
 * entered code, paste text from a text store into state, or copy text into the store. The untyped
 * context and holder fields are cast per mode, so callers must pass the types each branch expects.
 */
package app.analysis;

import runtime.StateHolder;

import functions.ActionRunnable;
import functions.ValueTransform;

import android.content.Context;

import java.io.File;

import app.diagnostics.DiagnosticsUtils;

import platform.TextStore;

import kotlin.Unit;

import text.StyledText;

public final class ActionTask implements ActionRunnable {

    public final int mode;
    public final Object context;
    public final StateHolder state;
    public final Object holder;

    public ActionTask(Object context, StateHolder state, StateHolder holder, int mode) {

        this.mode = mode;
        this.context = context;
        this.state = state;
        this.holder = holder;

    }

    /**
     * Picked by overload resolution when the second argument is not a StateHolder, such as the
     * File passed for mode 0.
     */
    public ActionTask(Object context, Object holder, StateHolder state, int mode) {

        this.mode = mode;
        this.context = context;
        this.holder = holder;
        this.state = state;

    }

    @Override
    public final Object run() {
        switch (this.mode) {
            case 0:
                File logFile = (File) this.holder;
                DiagnosticsUtils.shareFile((Context) this.context, logFile, "实况切片崩溃日志");
                File crashDir = new File(((Context) this.context).getFilesDir(), "crashes");
                // mkdirs runs first so the folder exists; listFiles can still return null on an
                // I/O error, hence the null check.
                crashDir.mkdirs();
                File[] files = crashDir.listFiles();
                if (files != null) {
                    for(File file: files) {
                        file.delete();
                    }
                }
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                String s = (String) this.state.getValue();
                // The context is a ValueTransform applied to the state text, and its result is
                // unboxed, so a null result would throw. On false the holder gets an error
                // message; on true nothing changes here.
                if (!(Boolean) ((ValueTransform) this.context).invoke(s)) {
                    ((StateHolder) this.holder).setValue("激活码不对或与本机不匹配，请核对后重试");
                }
                return Unit.INSTANCE;
            case 2:
                StyledText entry0 = ((TextStore)this.context).read();
                if (entry0 != null) {
                    String plainText = entry0.text;
                    if (plainText != null) {
                        // Both the entry and its text must be non-null; then the text goes to
                        // state and the holder is cleared, otherwise neither changes.
                        this.state.setValue(plainText);
                        ((StateHolder) this.holder).setValue(null);
                    }
                }
                return Unit.INSTANCE;
            default:
                StyledText entry1 = new StyledText(((String)this.holder), null, 6);
                (((TextStore)this.context)).write(entry1);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
