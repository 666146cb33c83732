// Stand-in for the shrunk media3 MaskingMediaPeriod that TimelineMediaSource hands out: it creates
// the child source's period once its id is known and forwards to it.
package media.source;

import player.SeekParameters;
import selection.TrackSelection;
import upstream.Allocator;

public final class SourcePeriod implements MediaPeriod, SourceCaller {
    public MediaPeriodId id;
    public final Allocator allocator;
    public final long startPositionUs;
    public long startPositionOverrideUs = -9223372036854775807L;
    public MediaSource source;
    public MediaPeriod mediaPeriod;
    private SourceCaller caller;

    public SourcePeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        this.id = id;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
    }

    private long preparePositionUs() {
        return startPositionOverrideUs != -9223372036854775807L ? startPositionOverrideUs : startPositionUs;
    }

    public void setPeriodId(MediaPeriodId id) {
        this.id = id;
        mediaPeriod = source.createPeriod(id, allocator, preparePositionUs());
        if (caller != null) {
            mediaPeriod.prepare(this, preparePositionUs());
        }
    }

    @Override
    public void prepare(SourceCaller caller, long positionUs) {
        this.caller = caller;
        if (mediaPeriod != null) {
            mediaPeriod.prepare(this, preparePositionUs());
        }
    }

    @Override
    public void onPrepared(MediaPeriod period) {
        caller.onPrepared(this);
    }

    @Override
    public void onSourceInfoRefreshed(SourceLoader source) {
        caller.onSourceInfoRefreshed(this);
    }

    @Override
    public TrackGroups getTrackGroups() {
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        if (startPositionOverrideUs != -9223372036854775807L && positionUs == startPositionUs) {
            positionUs = startPositionOverrideUs;
            startPositionOverrideUs = -9223372036854775807L;
        }
        return mediaPeriod.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    @Override
    public long seekToPosition(long positionUs, SeekParameters seekParameters) {
        return mediaPeriod.seekToPosition(positionUs, seekParameters);
    }

    @Override
    public long seekToUs(long positionUs) {
        return mediaPeriod.seekToUs(positionUs);
    }

    @Override
    public void discardBuffers(long positionUs) {
        mediaPeriod.discardBuffers(positionUs);
    }

    @Override
    public long getBufferedPositionUs() {
        return mediaPeriod.getBufferedPositionUs();
    }

    @Override
    public void maybeThrowPrepareError() {
        if (mediaPeriod != null) {
            mediaPeriod.maybeThrowPrepareError();
        }
    }
}
