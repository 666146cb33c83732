// Stand-in for the factory lambda of a composed modifier (inert).
package s;

public final class ContentBuilder {
    public ContentBuilder(int kind) {}
}
