// Part of the Transformer stand-in (media3 is not served): cuts a time range out of an MP4 with
// isoparser, without re-encoding. Every track keeps its samples whose decode time falls in the
// range, the range starting at the sync sample at or before the requested start; the output is
// ftyp, a rewritten moov (one chunk per track, no edit lists) and one mdat.
package androidx.media3.transformer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.mp4parser.Box;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.CompositionTimeToSample;
import org.mp4parser.boxes.iso14496.part12.EditBox;
import org.mp4parser.boxes.iso14496.part12.MovieBox;
import org.mp4parser.boxes.iso14496.part12.SampleSizeBox;
import org.mp4parser.boxes.iso14496.part12.SampleTableBox;
import org.mp4parser.boxes.iso14496.part12.SampleToChunkBox;
import org.mp4parser.boxes.iso14496.part12.StaticChunkOffsetBox;
import org.mp4parser.boxes.iso14496.part12.SyncSampleBox;
import org.mp4parser.boxes.iso14496.part12.TimeToSampleBox;
import org.mp4parser.boxes.iso14496.part12.TrackBox;

final class Mp4Clip {
    private Mp4Clip() {
    }

    /** One track's sample table, expanded. */
    private static final class Track {
        TrackBox box;
        long timescale;
        long[] deltas;
        long[] times;
        long[] sizes;
        long[] offsets;
        long[] sync;
        int[] composition;
        int first;
        int end;
    }

    static void cut(byte[] src, long startUs, long endUs, File out) throws IOException {
        int ftypAt = -1;
        int ftypSize = 0;
        int moovAt = -1;
        int moovSize = 0;
        long pos = 0;
        while (pos + 8 <= src.length) {
            long size = u32(src, (int) pos);
            String type = new String(src, (int) pos + 4, 4, "ISO-8859-1");
            if (size == 1 && pos + 16 <= src.length) {
                size = ((long) u32(src, (int) pos + 8) << 32) | u32(src, (int) pos + 12);
            } else if (size == 0) {
                size = src.length - pos;
            }
            if (size < 8 || pos + size > src.length) {
                throw new IOException("MP4 box " + type + " at " + pos + " runs past the end");
            }
            if (type.equals("ftyp") && ftypAt < 0) {
                ftypAt = (int) pos;
                ftypSize = (int) size;
            } else if (type.equals("moov")) {
                moovAt = (int) pos;
                moovSize = (int) size;
            }
            pos += size;
        }
        if (moovAt < 0) {
            throw new IOException("Not an MP4: no moov box");
        }
        MovieBox moov = new IsoFile(Channels.newChannel(new ByteArrayInputStream(src, moovAt, moovSize))).getMovieBox();
        List<Track> tracks = new ArrayList<>();
        for (TrackBox box : moov.getBoxes(TrackBox.class)) {
            tracks.add(read(box));
        }

        // The cut starts at the sync sample at or before the start, taken from the first track
        // that has sync samples (the video); every track starts at that time.
        long fromUs = startUs;
        for (Track t : tracks) {
            if (t.sync != null && t.times.length > 0) {
                long ticks = startUs * t.timescale / 1_000_000L;
                int chosen = (int) t.sync[0] - 1;
                for (long number : t.sync) {
                    int index = (int) number - 1;
                    if (index < t.times.length && t.times[index] <= ticks) {
                        chosen = index;
                    }
                }
                fromUs = Math.min(startUs, t.times[chosen] * 1_000_000L / t.timescale);
                break;
            }
        }

        List<Box> kept = new ArrayList<>();
        List<Track> written = new ArrayList<>();
        long movieTimescale = moov.getMovieHeaderBox().getTimescale();
        long movieDuration = 0;
        int trackIndex = 0;
        for (Box box : moov.getBoxes()) {
            if (!(box instanceof TrackBox)) {
                kept.add(box);
                continue;
            }
            Track t = tracks.get(trackIndex++);
            long from = ceilTicks(fromUs, t.timescale);
            long to = endUs == Long.MAX_VALUE ? Long.MAX_VALUE : ceilTicks(endUs, t.timescale);
            t.first = 0;
            while (t.first < t.times.length && t.times[t.first] < from) t.first++;
            t.end = t.first;
            while (t.end < t.times.length && t.times[t.end] < to) t.end++;
            if (t.end == t.first) {
                continue;
            }
            long mediaDuration = rewrite(t);
            long trackDuration = mediaDuration * movieTimescale / t.timescale;
            t.box.getTrackHeaderBox().setDuration(trackDuration);
            movieDuration = Math.max(movieDuration, trackDuration);
            kept.add(box);
            written.add(t);
        }
        if (written.isEmpty()) {
            throw new IOException("No samples between " + startUs + " and " + endUs + " us");
        }
        moov.setBoxes(kept);
        moov.getMovieHeaderBox().setDuration(movieDuration);

        byte[] ftyp = ftypAt >= 0 ? Arrays.copyOfRange(src, ftypAt, ftypAt + ftypSize) : defaultFtyp();
        long dataStart = ftyp.length + moov.getSize() + 8;
        long dataSize = 0;
        for (Track t : written) {
            StaticChunkOffsetBox stco = (StaticChunkOffsetBox) t.box.getSampleTableBox().getChunkOffsetBox();
            stco.setChunkOffsets(new long[]{dataStart + dataSize});
            for (int s = t.first; s < t.end; s++) dataSize += t.sizes[s];
        }
        if (dataStart + dataSize > 0xFFFFFFFFL) {
            throw new IOException("Clip too large for 32-bit chunk offsets");
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            FileChannel channel = stream.getChannel();
            channel.write(ByteBuffer.wrap(ftyp));
            moov.getBox(channel);
            ByteBuffer header = ByteBuffer.allocate(8);
            header.putInt((int) (8 + dataSize)).put("mdat".getBytes("ISO-8859-1")).flip();
            channel.write(header);
            for (Track t : written) {
                for (int s = t.first; s < t.end; s++) {
                    channel.write(ByteBuffer.wrap(src, (int) t.offsets[s], (int) t.sizes[s]));
                }
            }
        }
    }

    private static long ceilTicks(long us, long timescale) {
        return (us * timescale + 999_999L) / 1_000_000L;
    }

    private static Track read(TrackBox box) {
        Track t = new Track();
        t.box = box;
        t.timescale = box.getMediaBox().getMediaHeaderBox().getTimescale();
        SampleTableBox stbl = box.getSampleTableBox();
        t.deltas = TimeToSampleBox.blowupTimeToSamples(stbl.getTimeToSampleBox().getEntries());
        SampleSizeBox stsz = stbl.getSampleSizeBox();
        int count = (int) stsz.getSampleCount();
        t.sizes = new long[count];
        for (int s = 0; s < count; s++) {
            t.sizes[s] = stsz.getSampleSize() > 0 ? stsz.getSampleSize() : stsz.getSampleSizeAtIndex(s);
        }
        t.times = new long[count];
        for (int s = 1; s < count; s++) {
            t.times[s] = t.times[s - 1] + t.deltas[s - 1];
        }
        long[] chunkOffsets = stbl.getChunkOffsetBox().getChunkOffsets();
        long[] perChunk = stbl.getSampleToChunkBox().blowup(chunkOffsets.length);
        t.offsets = new long[count];
        int s = 0;
        for (int c = 0; c < chunkOffsets.length && s < count; c++) {
            long offset = chunkOffsets[c];
            for (long k = 0; k < perChunk[c] && s < count; k++, s++) {
                t.offsets[s] = offset;
                offset += t.sizes[s];
            }
        }
        t.sync = stbl.getSyncSampleBox() == null ? null : stbl.getSyncSampleBox().getSampleNumber();
        CompositionTimeToSample ctts = stbl.getCompositionTimeToSample();
        t.composition = ctts == null ? null : CompositionTimeToSample.blowupCompositionTimes(ctts.getEntries());
        return t;
    }

    /** Replaces the track's sample tables by those of samples first..end-1; returns its duration. */
    private static long rewrite(Track t) {
        SampleTableBox stbl = t.box.getSampleTableBox();
        int n = t.end - t.first;
        List<Box> boxes = new ArrayList<>();
        boxes.add(stbl.getSampleDescriptionBox());

        TimeToSampleBox stts = new TimeToSampleBox();
        List<TimeToSampleBox.Entry> times = new ArrayList<>();
        long duration = 0;
        for (int s = t.first; s < t.end; s++) {
            duration += t.deltas[s];
            TimeToSampleBox.Entry last = times.isEmpty() ? null : times.get(times.size() - 1);
            if (last != null && last.getDelta() == t.deltas[s]) {
                last.setCount(last.getCount() + 1);
            } else {
                times.add(new TimeToSampleBox.Entry(1, t.deltas[s]));
            }
        }
        stts.setEntries(times);
        boxes.add(stts);

        if (t.composition != null) {
            CompositionTimeToSample ctts = new CompositionTimeToSample();
            List<CompositionTimeToSample.Entry> offsets = new ArrayList<>();
            for (int s = t.first; s < t.end; s++) {
                CompositionTimeToSample.Entry last = offsets.isEmpty() ? null : offsets.get(offsets.size() - 1);
                if (last != null && last.getOffset() == t.composition[s]) {
                    last.setCount(last.getCount() + 1);
                } else {
                    offsets.add(new CompositionTimeToSample.Entry(1, t.composition[s]));
                }
            }
            ctts.setEntries(offsets);
            boxes.add(ctts);
        }

        if (t.sync != null) {
            List<Long> numbers = new ArrayList<>();
            for (long number : t.sync) {
                if (number - 1 >= t.first && number - 1 < t.end) numbers.add(number - t.first);
            }
            SyncSampleBox stss = new SyncSampleBox();
            long[] array = new long[numbers.size()];
            for (int k = 0; k < array.length; k++) array[k] = numbers.get(k);
            stss.setSampleNumber(array);
            boxes.add(stss);
        }

        SampleSizeBox stsz = new SampleSizeBox();
        stsz.setSampleSizes(Arrays.copyOfRange(t.sizes, t.first, t.end));
        boxes.add(stsz);

        long descriptionIndex = stbl.getSampleToChunkBox().getEntries().isEmpty()
                ? 1 : stbl.getSampleToChunkBox().getEntries().get(0).getSampleDescriptionIndex();
        SampleToChunkBox stsc = new SampleToChunkBox();
        List<SampleToChunkBox.Entry> chunks = new ArrayList<>();
        chunks.add(new SampleToChunkBox.Entry(1, n, descriptionIndex));
        stsc.setEntries(chunks);
        boxes.add(stsc);

        StaticChunkOffsetBox stco = new StaticChunkOffsetBox();
        stco.setChunkOffsets(new long[]{0});
        boxes.add(stco);
        stbl.setBoxes(boxes);

        List<Box> trackChildren = new ArrayList<>();
        for (Box box : t.box.getBoxes()) {
            if (!(box instanceof EditBox)) trackChildren.add(box);
        }
        t.box.setBoxes(trackChildren);
        t.box.getMediaBox().getMediaHeaderBox().setDuration(duration);
        return duration;
    }

    private static byte[] defaultFtyp() {
        byte[] ftyp = new byte[24];
        ByteBuffer.wrap(ftyp).putInt(24).put("ftypisom".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1))
                .putInt(512).put("isommp41".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        return ftyp;
    }

    private static long u32(byte[] b, int at) {
        return ((b[at] & 0xFFL) << 24) | ((b[at + 1] & 0xFFL) << 16) | ((b[at + 2] & 0xFFL) << 8) | (b[at + 3] & 0xFFL);
    }
}
