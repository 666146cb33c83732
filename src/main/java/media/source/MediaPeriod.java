/*
 * Declares what a playable period offers beyond SourceLoader: its track groups, choosing tracks
 * into sample streams from a position, two forms of seeking, discarding buffers, reporting the
 * buffered position, and preparation that reports to a SourceCaller.
 */
package media.source;

import player.SeekParameters;
import selection.TrackSelection;

public interface MediaPeriod extends SourceLoader {

    TrackGroups getTrackGroups();

    long selectTracks(TrackSelection[] selections
            , boolean[] mayRetainStreamFlags
            , SampleStream[] streams
            , boolean[] streamResetFlags
            , long positionUs);

    long seekToPosition(long positionUs, SeekParameters seekParameters);

    long seekToUs(long positionUs);

    void discardBuffers(long positionUs);

    long getBufferedPositionUs();

    void prepare(SourceCaller caller, long durationMs);

    void maybeThrowPrepareError();

}
