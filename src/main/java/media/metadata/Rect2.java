/*
 * An integer rectangle given by origin and size, with value equality over all four fields.
 */
package media.metadata;

public final class Rect2 {
    public final int x;

    public final int y;

    public final int width;

    public final int height;

    /**
     * No range checks are made; zero or negative sizes are stored as given.
     */
    public Rect2(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect = (Rect2) obj;
        if (this.x != rect.x) {
            return false;
        }
        if (this.y != rect.y) {
            return false;
        }
        if (this.width != rect.width) {
            return false;
        }
        return this.height == rect.height;
    }

    public final int hashCode() {
        // Builds ((x*31 + y)*31 + width)*31 + height; for example, Rect2(1, 2, 3, 4) gives ((33*31
        // + 3)*31) + 4 = 31810.
        int iHashCode = Integer.hashCode(this.x);
        int withY = (iHashCode * 31 + Integer.hashCode(this.y)) * 31;
        int withWidth = (withY + Integer.hashCode(this.width)) * 31;
        return Integer.hashCode(this.height) + withWidth;
    }

    public final java.lang.String toString() {
        return "Rect(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }

}
