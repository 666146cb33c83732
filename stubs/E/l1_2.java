// Stand-in for Compose's Text: a text node (style arguments are not kept).
package E;

public final class l1_2 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, H.p_2 composer, int changed, int changed1, int defaults) {
        composer.emit("text", modifier).text = text;
    }
}
