package app.analysis;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import J2.Producer;

import app.diagnostics.DiagnosticsUtils;

import kotlin.Unit;

/**
 * Kinds 0 and 2 and above open a page through the diagnostics helper; kind 1 opens a fixed link.
 */
public final class OpenLinkLambda implements Producer {
    public final int kind;
    public final Context context;

    public OpenLinkLambda(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DiagnosticsUtils.openPage(this.context);
                return Unit.INSTANCE;
            case 1:
                Context context = this.context;
                // Starting the activity throws when no app can handle the view intent; the error
                // is passed on instead of crashing.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://beian.miit.gov.cn")));
                } catch (Throwable th) {
                    DiagnosticsUtils.toFailure(th);
                }
                return Unit.INSTANCE;
            default:
                DiagnosticsUtils.openPage(this.context);
                return Unit.INSTANCE;
        }
    }
}
