// Stand-in for Compose's Typography under another name (see E.r1_2).
package material;

public final class ThemeTextStyles extends E.r1_2 {
    public final text.TextStyle titleStyle = new text.TextStyle(), labelStyle = new text.TextStyle(), bodyStyle = new text.TextStyle();
}
