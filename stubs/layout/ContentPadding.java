// Stand-in for Compose's PaddingValues (inert).
package layout;

public final class ContentPadding {
    public ContentPadding(float start, float top, float end, float bottom) {}
}
