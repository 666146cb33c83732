// Stand-in for Compose's TextDecoration (inert).
package style;

public final class TextDecoration {
    public static final TextDecoration None = new TextDecoration();
}
