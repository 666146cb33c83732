/*
 * Reads an image byte array and returns a Report on its structure. parseJpeg walks the JPEG marker
 * segments after the start-of-image marker, keeps up to 40 short segment descriptions, the first
 * XMP packet and the end-of-image offset; data that is not JPEG is only checked for a leading
 * ISOBMFF ftyp box. It then examines the bytes after end-of-image, the LIVE index from
 * DiagnosticsUtils, and how often each entry of markers occurs anywhere in the file. markerName,
 * indexOf and formatSize are static helpers.
 */
package media.metadata;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import app.diagnostics.DiagnosticsUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class JpegInfoParser {
    /**
     * Searched over the whole file, not just the trailer; each match counts, and Report keys keep
     * this list order.
     */
    public static final List markers = CollectionsKt.listOf(new String[]{
        "MotionPhoto", "MicroVideo", "GCamera", "Container:Directory",
        "ftyp", "mpvd", "SEFH", "SEFT", "MotionPhoto_Data", "MVIMG", "LIVE_",
        "HONOR", "HUAWEI", "vivo", "OPPO", "Xiaomi"
    });

    public static Report parseJpeg(byte[] data) {
        int fileSize = data.length;
        ArrayList segments = new ArrayList();
        String embeddedXmp;
        String format;
        Integer eoiOffset;

        // 段落遍历
        scan: {
            // Data must open with 0xFF 0xD8; otherwise the segment walk is skipped entirely.
            if (fileSize >= 2 && (data[0] & 255) == 255 && (data[1] & 255) == 216) {
                format = "JPEG";
                embeddedXmp = null;
                int offset = 2;
                // The walk stops as soon as the current byte is not 0xFF, leaving eoiOffset null.
                while (offset + 2 <= fileSize && (data[offset] & 255) == 255) {
                    int offset2 = offset + 1;
                    // A 0xFF fill byte before a marker is skipped one byte at a time.
                    if ((data[offset2] & 255) == 255) {
                        offset = offset2;
                        continue;
                    }
                    int marker = data[offset2] & 255;
                    // 217 is 0xD9; eoiOffset stores the position of its 0xFF byte, and break scan
                    // skips the null assignment at the end of the block.
                    if (marker == 217) {
                        eoiOffset = offset;
                        break scan;
                    }
                    // These markers have no length field, so only their two bytes are skipped.
                    if (marker == 216 || marker == 1 || (208 <= marker && marker < 216)) {
                        offset += 2;
                        continue;
                    }
                    int offset3 = offset + 4;
                    if (offset3 > fileSize) {
                        break;
                    }
                    // The big-endian length counts its own two bytes but not the marker, e.g. FF
                    // E1 at offset 2 with length 16 puts the next marker at 2 + 2 + 16 = 20.
                    int segLen = ((data[offset + 2] & 255) << 8) | (data[offset + 3] & 255);
                    if (segLen >= 2 && offset + 2 + segLen <= fileSize) {
                        int dataOffset = offset + 2 + segLen;
                        String tag = "";
                        // For APP0 to APP15, up to 40 printable ASCII bytes after the length form
                        // the identifier, stopped by NUL or any other byte.
                        if (224 <= marker && marker < 240) {
                            StringBuilder sb = new StringBuilder();
                            for (int i = offset3; i < dataOffset && i - offset3 < 40; i++) {
                                int c = data[i] & 255;
                                if (c == 0) {
                                    break;
                                }
                                if (32 <= c && c < 127) {
                                    sb.append((char) c);
                                } else {
                                    break;
                                }
                            }
                            tag = sb.toString();
                            Intrinsics.checkNotNullExpressionValue(tag, "toString(...)");
                            if (tag.equals("http://ns.adobe.com/xap/1.0/") && embeddedXmp == null) {
                                // The packet starts after the identifier and its NUL terminator,
                                // and only the first such packet is kept, cut to 12000 characters.
                                int payloadStart = offset3 + tag.length() + 1;
                                if (payloadStart < dataOffset) {
                                    embeddedXmp = StringsKt.take(new String(data, payloadStart, dataOffset - payloadStart, Charsets.UTF_8), 12000);
                                }
                            }
                        }
                        // Past 40 entries the walk goes on but nothing more is recorded.
                        if (segments.size() < 40) {
                            String[] strArr = new String[3];
                            strArr[0] = markerName(marker);
                            strArr[1] = tag.length() == 0 ? null : tag;
                            strArr[2] = String.valueOf(segLen) + "B";
                            List partsToJoin = CollectionsKt.listOf(strArr);
                            List nonNullParts = new ArrayList();
                            for (Object obj : partsToJoin) {
                                if (obj != null) {
                                    nonNullParts.add(obj);
                                }
                            }
                            // Joins the non-null parts with spaces, e.g. "APP1 Exif 1234B"; an
                            // empty tag is dropped.
                            segments.add(CollectionsKt.joinToString(nonNullParts, " ", "", "", -1, "...", null));
                        }
                        offset = dataOffset;
                        // 218 is SOS: its header is followed by entropy-coded data that has no
                        // length field, so it must be scanned byte by byte.
                        if (marker == 218) {
                            // 跳过熵编码数据，直到下一个非填充、非 RST 标记
                            boolean endOfImageMarkerFound = false;
                            while (true) {
                                if (offset + 1 >= fileSize) {
                                    break;
                                }
                                if ((data[offset] & 255) == 255) {
                                    int next = data[offset + 1] & 255;
                                    // 0xFF 0x00 stuffing and RST markers are stepped over as
                                    // pairs, a repeated 0xFF advances one byte, and any other
                                    // marker ends the scan with offset on that marker's 0xFF.
                                    if (next != 0 && (208 > next || next >= 216)) {
                                        if (next == 255) {
                                            offset++;
                                        } else {
                                            endOfImageMarkerFound = true;
                                            break;
                                        }
                                    } else {
                                        offset += 2;
                                    }
                                } else {
                                    offset++;
                                }
                            }
                            // Reaching the end of the data inside scan data stops the walk, so
                            // eoiOffset ends up null.
                            if (!endOfImageMarkerFound) {
                                break;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        if (segments.size() < 40) {
                            // A length below 2 or past the end of data is recorded and ends the
                            // walk, since no later offset can be trusted.
                            segments.add(markerName(marker) + " 长度越界（声明 " + segLen + "B）");
                        }
                        break;
                    }
                }
            } else {
                // ISOBMFF / HEIF
                Charset ascii = Charsets.US_ASCII;
                // An ISOBMFF file has "ftyp" at bytes 4 to 7 and its major brand at 8 to 11, which
                // is shown in the label.
                format = fileSize >= 12 && new String(data, 4, 4, ascii).equals("ftyp")
                        ? "HEIF/ISOBMFF（" + new String(data, 8, 4, ascii) + "）" : "未知";
                embeddedXmp = null;
            }
            // Reached on every exit except finding EOI.
            eoiOffset = null;
        }

        // LIVE 索引
        Integer liveOffset = DiagnosticsUtils.parseLiveIndex(data);
        // Valid only if the index points at a box whose type field, 4 bytes in, reads "ftyp" and
        // the 8-byte box header fits in the data.
        boolean liveMotionValid = liveOffset != null && liveOffset.intValue() + 8 <= fileSize
                && new String(data, liveOffset.intValue() + 4, 4, Charsets.US_ASCII).equals("ftyp");

        // 尾部 ISOBMFF
        int end;
        if (eoiOffset != null) {
            // Trailer begins right after the two EOI bytes; without EOI the trailer is empty.
            end = eoiOffset.intValue() + 2;
        } else {
            end = fileSize;
        }
        int trailerLen = fileSize - end;

        int ftypAt;
        if (trailerLen > 0) {
            byte[] ftypBytes = "ftyp".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(ftypBytes, "getBytes(...)");
            ftypAt = indexOf(data, ftypBytes, end);
        } else {
            ftypAt = -1;
        }
        // Relative to the trailer start, e.g. 4 means "ftyp" at end + 4, so the box header begins
        // exactly at end.
        Integer trailerFtypAt = ftypAt >= 0 ? Integer.valueOf(ftypAt - end) : null;
        // Covers at most the first 16 trailer bytes, joined with spaces, and is empty when there
        // is no trailer.
        String trailerHexHead = CollectionsKt.joinToString(RangesKt.until(end, Math.min(fileSize, end + 16)), " ", "", "", -1, "...", new ByteFormatter(data, 1));
        // Covers the last 64 bytes of the file, or all of it if shorter, whether or not a trailer
        // exists.
        String trailerTailAscii = CollectionsKt.joinToString(RangesKt.until(Math.max(0, fileSize - 64), fileSize), "", "", "", -1, "...", new ByteFormatter(data, 0));

        // 整个文件中各标记的出现次数
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(markers, 10));
        // Sized like Kotlin's associate helpers, with at least 16 buckets.
        LinkedHashMap innerHits = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object m : markers) {
            Charset charset = Charsets.US_ASCII;
            Object keyForThisEntry = m;
            byte[] markerBytes = ((String) m).getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(markerBytes, "getBytes(...)");

            int count = 0;
            int searchStart = indexOf(data, markerBytes, 0);
            while (searchStart >= 0) {
                count++;
                // The next search starts after the whole match, so overlapping occurrences are not
                // counted.
                searchStart = indexOf(data, markerBytes, searchStart + markerBytes.length);
            }
            innerHits.put(keyForThisEntry, count);
        }
        return new Report(fileSize, format, segments, embeddedXmp, eoiOffset, trailerLen, trailerFtypAt, trailerHexHead, trailerTailAscii, innerHits, liveOffset, liveMotionValid);
    }

    public static String formatSize(long bytes) {
        // Uses binary units with one decimal in the default locale, e.g. 1536 gives "1.5KB" and
        // 2621440 gives "2.5MB"; below 1024 the raw count is shown.
        return bytes >= 1048576 ? String.format("%.1fMB", Arrays.copyOf(new Object[]{Double.valueOf((bytes / 1024.0d) / 1024.0d)}, 1)) : bytes >= 1024 ? String.format("%.1fKB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0d)}, 1)) : bytes + "B";
    }

    public static int indexOf(byte[] data, byte[] pattern, int from) {
        // Last start position where the whole pattern still fits; if the pattern is longer than
        // data, nothing is tried and -1 is returned.
        int length = data.length - pattern.length;
        while (from <= length) {
            if (data[from] == pattern[0]) {
                int i2 = 1;
                // Extends the match byte by byte; i2 reaching the pattern length means a full
                // match at from.
                while (i2 < pattern.length && data[from + i2] == pattern[i2]) {
                    i2++;
                }
                if (i2 == pattern.length) {
                    return from;
                }
            }
            from++;
        }
        return -1;
    }

    public static String markerName(int marker) {
        if (224 <= marker && marker < 240) {
            return "APP" + (marker - 224);
        }
        if (marker == 219) {
            return "DQT";
        }
        if (marker == 196) {
            return "DHT";
        }
        if (marker == 218) {
            return "SOS";
        }
        if (marker == 221) {
            return "DRI";
        }
        if (marker == 254) {
            return "COM";
        }
        if (192 <= marker && marker < 208) {
            return "SOF" + (marker - 192);
        }
        // Order matters: 196 lies in the SOF range, so DHT must be tested first; any other marker
        // prints as FF plus two hex digits, e.g. 220 gives "FFDC".
        return String.format("FF%02X", Arrays.copyOf(new Object[]{Integer.valueOf(marker)}, 1));
    }
}
