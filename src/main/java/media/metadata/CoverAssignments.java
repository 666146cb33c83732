/*
 * Holds a mapping from keys to cover ids. assignCover leaves this instance's map untouched and
 * returns a new instance holding a merged LinkedHashMap. Equality, hashing and text form depend
 * only on that map.
 */
package media.metadata;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 封面分配：key → 封面 id 的映射。
 */
public final class CoverAssignments {

    public final Map<String, String> coverIdByKey;

    public CoverAssignments(Map<String, String> coverIdByKey) {
        this.coverIdByKey = coverIdByKey;
    }

    public CoverAssignments() {
        // Starts from an empty map; assignCover copies it before adding entries, so the empty map
        // is never written to.
        this(MapsKt.emptyMap());
    }

    /**
     * 把给定的 key 全部指向 coverId，返回合并后的新实例；已有的同名 key 被覆盖。
     */
    public CoverAssignments assignCover(Collection<String> confidentKeys, String coverId) {
        // The capacity is derived from the key count with a floor of 16, so small batches still
        // get the usual default table size.
        int capacity = MapsKt.mapCapacity(confidentKeys.size());
        Map newKeys = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // Duplicate keys in the collection collapse into one entry, all pointing to the same
        // coverId.
        for (Object key : confidentKeys) { // the caller's keys are SliceKeys: no cast to String
            newKeys.put(key, coverId);
        }
        // The existing entries are copied first and the new ones are added after, so new ids win
        // for repeated keys. Repeated keys keep their original position; for example {a=1} with
        // keys [a, b] and id 2 gives {a=2, b=2}.
        Map<String, String> merged = new LinkedHashMap<>(coverIdByKey);
        merged.putAll(newKeys);
        return new CoverAssignments(merged);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverAssignments)) {
            return false;
        }
        CoverAssignments other = (CoverAssignments) obj;
        return Intrinsics.areEqual(this.coverIdByKey, other.coverIdByKey);
    }

    @Override
    public final int hashCode() {
        return this.coverIdByKey.hashCode();
    }

    @Override
    public final String toString() {
        return "CoverAssignments(coverIdByKey=" + this.coverIdByKey + ")";
    }

}
