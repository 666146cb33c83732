/*
 * Receives callbacks when a source's info is refreshed and when a period is prepared.
 */
package media.source;

public interface SourceCaller {
    void onSourceInfoRefreshed(SourceLoader source);

    void onPrepared(MediaPeriod period);
}
