/*
 * A width and height pair with value equality.
 */
package media.metadata;

public final class Size {

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        if (this.width != size.width) {
            return false;
        }
        return this.height == size.height;
    }

    public final int hashCode() {
        // Gives width*31 + height; for example, Size(2, 3) gives 65.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    public final java.lang.String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }

}
