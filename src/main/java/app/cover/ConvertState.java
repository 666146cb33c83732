package app.cover;

/**
 * Marker type for the screen's pages: ClipList, Configuring, Previewing, AssigningCovers, and the
 * conversion states Converting, Done and LoadFailed.
 */
public interface ConvertState {
}
