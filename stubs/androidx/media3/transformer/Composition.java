// Stand-in for androidx.media3.transformer.Composition (media3 is not served): what an export was
// started with, handed back to the listener.
package androidx.media3.transformer;

public final class Composition {
    public final EditedMediaItem item;

    Composition(EditedMediaItem item) {
        this.item = item;
    }
}
