// Stand-in for Compose's ClipboardManager (LocalClipboardManager): plain text on the system clipboard.
package platform;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import text.StyledText;

public class TextStore {
    private final ClipboardManager clipboard;

    public TextStore(Context context) {
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** getText: the clip's first item as text, null when the clipboard holds none. */
    public StyledText read() {
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return null;
        return new StyledText(clip.getItemAt(0).getText().toString(), null, 6);
    }

    /** setText. */
    public void write(StyledText text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.text));
    }
}
