/*
 * Identifies a media period by its uid plus ad group, ad position, window sequence number and next
 * ad group, with -1 marking any of these as unset. All fields are final; ids are compared by all
 * five fields and changed only by copying through withPeriodUid.
 */
package media.source;

public final class MediaPeriodId {

    /**
     * Must not be null: equals, hashCode and withPeriodUid all call methods on it.
     */
    public final Object periodUid;

    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int nextAdGroupIndex;
    public final long windowSequenceNumber;

    public MediaPeriodId(Object uid) {
        this(/* windowSequenceNumber= */ -1L, uid);
    }

    /**
     * Builds a non-ad id: both ad indices and the next ad group are -1.
     */
    public MediaPeriodId(long sequenceNumber, Object uid) {
        this(uid,
                -1,
                -1,
                sequenceNumber,
                -1);

    }

    public MediaPeriodId(int nextAdGroupIndex, long sequenceNumber, Object uid) {
        this(uid,
                -1, -1,
                sequenceNumber,
                nextAdGroupIndex);
    }


    public MediaPeriodId(
            Object periodUid
            , int adGroupIndex
            , int adIndexInAdGroup
            , long windowSequenceNumber
            , int nextAdGroupIndex
    ) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    /**
     * Returns a media period identifier that's identical to this one but with the specified {@link
     * #periodUid}.
     */
    public MediaPeriodId withPeriodUid(Object periodUid) {
        // Returns this same instance when the uid is already equal, so no new object is made.
        return this.periodUid.equals(periodUid) ? this :
                new MediaPeriodId(
                        periodUid,
                        adGroupIndex,
                        adIndexInAdGroup,
                        windowSequenceNumber,
                        nextAdGroupIndex);
    }

    /** Returns whether an ad group index is set. */
    public boolean isAd() {
        // Only the group index is checked; adIndexInAdGroup plays no part.
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaPeriodId)) {
            return false;
        }

        MediaPeriodId other = (MediaPeriodId) o;

        return this.periodUid.equals(other.periodUid)
                && adGroupIndex == other.adGroupIndex
                && adIndexInAdGroup == other.adIndexInAdGroup
                && windowSequenceNumber == other.windowSequenceNumber
                && nextAdGroupIndex == other.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + this.periodUid.hashCode();
        result = 31 * result + adGroupIndex;
        result = 31 * result + adIndexInAdGroup;
        // Only the low 32 bits of the sequence number take part; equal ids still hash alike
        // because equals compares the full value.
        result = 31 * result + (int) windowSequenceNumber;
        result = 31 * result + nextAdGroupIndex;
        return result;
    }
}
