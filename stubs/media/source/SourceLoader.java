// Stand-in for the shrunk media3 SequenceableLoader that the first commit's media/source
// fragments extend (MediaPeriod) and pass (SourceCaller).
package media.source;

public interface SourceLoader {
}
