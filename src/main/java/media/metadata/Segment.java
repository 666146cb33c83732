/*
 * Immutable pair of a start value and a duration, compared and hashed field by field.
 */
package media.metadata;

public final class Segment {
    public final double duration;
    public final double start;

    public Segment(double start, double duration) {
        this.start = start;
        this.duration = duration;
    }

    public final double getDuration() {
        return this.duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, keeping equals
        // in line with Double.hashCode.
        return Double.compare(this.start, segment.start) == 0 && Double.compare(this.duration, segment.duration) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.duration) + (Double.hashCode(this.start) * 31);
    }

    public final String toString() {
        return "Segment(start=" + this.start + ", duration=" + this.duration + ")";
    }
}
