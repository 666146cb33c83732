// Stand-in for Compose's ImageBitmap over an Android Bitmap.
package a0;

public final class f_2 {
    public final android.graphics.Bitmap a;

    public f_2(android.graphics.Bitmap a) { this.a = a; }
}
