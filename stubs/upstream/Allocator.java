// Stand-in for the shrunk media3 Allocator that the media/source fragments pass along.
package upstream;

public interface Allocator {
}
