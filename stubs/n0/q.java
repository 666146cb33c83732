// Stand-in for Compose's LayoutCoordinates.
package n0;

public interface q {}
