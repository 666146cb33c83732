/*
 * Node callback taking a k_2; CoverActionRef casts queued property entries to this type.
 */
package app.focus.nodes;

public interface FocusInvalidationHandler extends p0.l_2 {
    void onInvalidate(k_2 properties);
}
