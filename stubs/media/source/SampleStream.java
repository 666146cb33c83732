// Stand-in for the shrunk media3 SampleStream that the media/source fragments name.
package media.source;

public interface SampleStream {
}
