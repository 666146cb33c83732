package app.diagnostic;

/**
 * Progress of a conversion batch: slices done, slices in all, successes and failures. The names are
 * the ones its callers read (left = done, top = total, right = ok, bottom = failed).
 */
public final class ConvertStats {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ConvertStats(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ConvertStats)) {
            return false;
        }
        ConvertStats other = (ConvertStats) obj;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "ConvertStats(done=" + left + ", total=" + top + ", ok=" + right + ", failed=" + bottom + ")";
    }
}
