// Stand-in for Compose's AnnotatedString (text only; no span styles are kept).
package text;

public final class StyledText {
    public final String text;

    /** The defaults constructor: the styles given are left out, as mask 6 asks. */
    public StyledText(String text, Object spanStyles, int defaults) {
        this.text = text;
    }
}
