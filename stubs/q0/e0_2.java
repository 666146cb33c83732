// Stand-in for Compose's ClipboardManager under its short name q0.e0_2 (see platform.TextStore).
package q0;

public class e0_2 extends platform.TextStore {
    public e0_2(android.content.Context context) { super(context); }
}
