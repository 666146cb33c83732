package app.diagnostic;

import java.util.Map;

import J2.ValueTransform;
import app.cover.CoverGroup;
import app.cover.CoverTile;

/** Kind 0: a column name to its value in the row map (or "-"); kind 1: a tile index of the group, kind 2: a slice index of clip number source, to its grid key "s-video-segment" (what findItemAt looks up). */
public final class MetadataFormatter implements ValueTransform {
    public final Object source;
    public final int kind;

    public MetadataFormatter(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 0) {
            Object value = ((Map) source).get(obj);
            return value != null ? value : "-";
        }
        if (kind == 2) {
            return "s-" + source + "-" + obj;
        }
        app.cover.SliceKey key = ((CoverTile) ((CoverGroup) source).tiles.get(((Number) obj).intValue())).key;
        return "s-" + key.video + "-" + key.segment;
    }
}
