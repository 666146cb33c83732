/*
 * Replays a deferred CoverComponents call as a two-argument composable. Kind 0 draws CoverText
 * with the title and a String content; any other kind draws CoverSection with the title and a
 * Function0 content. In both branches the first argument becomes the Composer, and the stored
 * flags, ORed with 1, go through updateChangedFlags.
 */
package app.cover;

import components.CoverComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;

public final class CoverTextWrapper implements Function2<Object, Object, Object> {
    public final int kind;
    public final String title;
    /**
     * Content is cast per kind, so kind 0 must carry a String and other kinds a Function0, or
     * the cast throws.
     */
    public final Object content;
    public final int flags;

    /**
     * Parameter order differs from field order: flags comes first and title last.
     */
    public CoverTextWrapper(int flags, int kind, Object content, String title) {
        this.kind = kind;
        this.title = title;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                CoverComponents.CoverText(this.title, (String) this.content, composer, Updater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CoverComponents.CoverSection(this.title, (Function0) this.content, composer2, Updater.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
