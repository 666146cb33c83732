package app.cover;

/**
 * Marker type for conversion states, such as Converting, Done and LoadFailed.
 */
public interface ConvertState {
}
