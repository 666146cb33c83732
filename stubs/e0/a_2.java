// Stand-in for Compose's BitmapPainter: keeps its image (g: filter quality, inert).
package e0;

public final class a_2 {
    public final a0.f_2 image;
    public int g;

    public a_2(a0.f_2 image, long srcOffset, long srcSize) { this.image = image; }
}
