// Stand-in for the shrunk media3 SequenceableLoader that the media/source
// fragments extend (MediaPeriod) and pass (SourceCaller).
package media.source;

public interface SourceLoader {
}
