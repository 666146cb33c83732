/*
 * Holds the results of analysing one file's structure and renders them as text. summary builds a
 * single comma-joined sentence from the container, XMP markers, the trailer after the JPEG end,
 * trailer validity and the non-zero feature counts. describe puts that sentence first and then
 * lists every field line by line. Sizes are formatted by JpegInfoParser.formatSize and count
 * entries by EntryFormatter.
 */
package media.metadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.analysis.EntryFormatter;

/**
 * 文件结构分析报告：容器、段列表、XMP、JPEG 结束位置、尾部数据、荣耀尾标与特征计数。
 */
public final class Report {

    public final int fileSize;

    public final String container;
    /**
     * Every element must be a String, because describe casts each one.
     */
    public final ArrayList segments;
    public final String xmp;
    /**
     * A null value means no end marker was found; summary reports this only when the container is
     * "JPEG".
     */
    public final Integer eoiOffset;
    public final int trailerSize;
    /**
     * A non-null value is shown as the MP4 start of the trailer in both texts.
     */
    public final Integer trailerFtypOffset;
    public final String trailerHeadHex;
    public final String tailAscii;
    /**
     * Values must be Numbers, because summary casts each one to read its count.
     */
    public final LinkedHashMap signatures;
    public final Integer honorVideoStart;
    public final boolean honorVideoStartValid;

    public Report(int fileSize, String container, ArrayList segments, String xmp, Integer eoiOffset, int trailerSize, Integer trailerFtypOffset, String trailerHeadHex, String tailAscii, LinkedHashMap signatures, Integer honorVideoStart, boolean honorVideoStartValid) {
        this.fileSize = fileSize;
        this.container = container;
        this.segments = segments;
        this.xmp = xmp;
        this.eoiOffset = eoiOffset;
        this.trailerSize = trailerSize;
        this.trailerFtypOffset = trailerFtypOffset;
        this.trailerHeadHex = trailerHeadHex;
        this.tailAscii = tailAscii;
        this.signatures = signatures;
        this.honorVideoStart = honorVideoStart;
        this.honorVideoStartValid = honorVideoStartValid;
    }

    /**
     * 一段话摘要
     */
    public final String summary() {
        StringBuilder sb = new StringBuilder();
        List list = JpegInfoParser.markers;
        sb.append(this.container + "，" + JpegInfoParser.formatSize(this.fileSize));
        String str = this.xmp;
        // The checks run in order and are case-sensitive: MotionPhoto="1" wins over
        // MicroVideo="1", and an XMP with neither still gets a note.
        sb.append(str == null ? "，无 XMP" : StringsKt.contains(str, "MotionPhoto=\"1\"", false) ? "，XMP 标记为 MotionPhoto" : StringsKt.contains(str, "MicroVideo=\"1\"", false) ? "，XMP 标记为 MicroVideo" : "，有 XMP（无动态照片标记）");
        // For a container other than "JPEG", a null eoiOffset does not add this note and falls
        // through to the trailer-size text instead.
        if (this.eoiOffset == null && Intrinsics.areEqual(this.container, "JPEG")) {
            sb.append("，未找到 JPEG 结束标记");
        } else {
            int i = this.trailerSize;
            // A zero trailer size prints a fixed note, whatever the ftyp offset is.
            if (i == 0) {
                sb.append("，尾部无附加数据");
            } else {
                Integer num = this.trailerFtypOffset;
                if (num != null) {
                    sb.append("，尾部 " + JpegInfoParser.formatSize(i) + "（MP4，ftyp@" + num + "）");
                } else {
                    sb.append("，尾部 " + JpegInfoParser.formatSize(i) + "（非 MP4 开头）");
                }
            }
        }
        Integer num2 = this.honorVideoStart;
        if (num2 != null) {
            // The validity text is added only when a video start was found.
            sb.append("，荣耀尾标（视频起点 " + num2 + "，" + (this.honorVideoStartValid ? "校验通过" : "校验失败") + "）");
        }
        LinkedHashMap map = new LinkedHashMap();
        // Only entries with a count above zero are kept, in their original order.
        for (Map.Entry entry : (Set<Map.Entry>) this.signatures.entrySet()) {
            if (((Number) entry.getValue()).intValue() > 0) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        Set setKeySet = map.keySet();
        if (!setKeySet.isEmpty()) {
            // A limit of -1 means no truncation, so every key is listed, separated by spaces.
            sb.append("，特征：".concat(CollectionsKt.joinToString(setKeySet, " ", "", "", -1, "...", null)));
        }
        String string = sb.toString();
        return string;
    }

    /**
     * 完整报告
     */
    public final String describe() {
        StringBuilder sb = new StringBuilder();
        // The summary is rebuilt on each call, not cached.
        sb.append("摘要：".concat(summary()));
        sb.append('\n');
        sb.append("大小：" + this.fileSize + " 字节");
        sb.append('\n');
        sb.append("容器：" + this.container);
        sb.append('\n');
        ArrayList arrayList = this.segments;
        if (!arrayList.isEmpty()) {
            sb.append("段列表：\n");
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                sb.append("  " + ((String) it.next()));
                sb.append('\n');
            }
        }
        // The field is held as Object so a null can be swapped for a placeholder text.
        Object obj = this.eoiOffset;
        if (obj == null) {
            obj = "未找到";
        }
        sb.append("EOI 偏移：" + String.valueOf(obj));
        sb.append('\n');
        Object obj2 = this.trailerFtypOffset;
        if (obj2 == null) {
            obj2 = "无";
        }
        int i = this.trailerSize;
        sb.append("尾部数据：" + i + " 字节，ftyp 偏移：" + obj2);
        sb.append('\n');
        // The head hex is printed only when trailer bytes exist, while the tail text is always
        // printed.
        if (i > 0) {
            sb.append("尾部开头：".concat(this.trailerHeadHex));
            sb.append('\n');
        }
        // Unlike summary, every count is listed here, including zeros, with each entry formatted
        // by EntryFormatter(1).
        StringBuilder sbAppend = sb.append("文件末尾：".concat(this.tailAscii)).append('\n').append("特征计数：".concat(CollectionsKt.joinToString(this.signatures.entrySet(), ", ", "", "", -1, "...", new EntryFormatter(1)))).append("\nXMP：\n");
        String str = this.xmp;
        if (str == null) {
            str = "（无）";
        }
        String string = sbAppend.append(str).append('\n').toString();
        return string;
    }

    /**
     * Compares all twelve fields. container, segments, trailerHeadHex, tailAscii and signatures
     * are dereferenced directly, so they must be non-null on this instance.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Report)) {
            return false;
        }
        Report report = (Report) obj;
        if (this.fileSize != report.fileSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.container, report.container)) {
            return false;
        }
        if (!this.segments.equals(report.segments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xmp, report.xmp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eoiOffset, report.eoiOffset)) {
            return false;
        }
        if (this.trailerSize != report.trailerSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trailerFtypOffset, report.trailerFtypOffset)) {
            return false;
        }
        if (!this.trailerHeadHex.equals(report.trailerHeadHex)) {
            return false;
        }
        if (!this.tailAscii.equals(report.tailAscii)) {
            return false;
        }
        if (!this.signatures.equals(report.signatures)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.honorVideoStart, report.honorVideoStart)) {
            return false;
        }
        return this.honorVideoStartValid == report.honorVideoStartValid;
    }

    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.fileSize) * 31;
        String str = this.container;
        // Folds the fields in declaration order with multiplier 31; nullable fields add 0 when
        // null.
        int iHashCode2 = (this.segments.hashCode() + (iHashCode + str.hashCode()) * 31) * 31;
        String str2 = this.xmp;
        int withXmp = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int withEoi = (withXmp + (this.eoiOffset == null ? 0 : this.eoiOffset.hashCode())) * 31;
        int iA = (withEoi + Integer.hashCode(this.trailerSize)) * 31;
        Integer num = this.trailerFtypOffset;
        int withFtyp = (iA + (num == null ? 0 : num.hashCode())) * 31;
        int withHead = (withFtyp + this.trailerHeadHex.hashCode()) * 31;
        int withTail = (withHead + this.tailAscii.hashCode()) * 31;
        int iHashCode3 = (this.signatures.hashCode() + withTail) * 31;
        Integer num2 = this.honorVideoStart;
        return Boolean.hashCode(this.honorVideoStartValid) + ((iHashCode3 + (num2 != null ? num2.hashCode() : 0)) * 31);
    }

    public final java.lang.String toString() {
        return "Report(fileSize=" + this.fileSize + ", container=" + this.container + ", segments=" + this.segments + ", xmp=" + this.xmp + ", eoiOffset=" + this.eoiOffset
                + ", trailerSize=" + this.trailerSize + ", trailerFtypOffset=" + this.trailerFtypOffset + ", trailerHeadHex=" + this.trailerHeadHex + ", tailAscii=" + this.tailAscii
                + ", signatures=" + this.signatures + ", honorVideoStart=" + this.honorVideoStart + ", honorVideoStartValid=" + this.honorVideoStartValid + ")";
    }
}
