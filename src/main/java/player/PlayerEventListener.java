/*
 * Callback interface for five player events, none of which carries data.
 */
package player;

/**
 * Hears player events.
 */
public interface PlayerEventListener {
    void onStateChanged();

    void onPositionDiscontinuity();

    void onPositionUpdated();

    void onTracksChanged();

    void onPlayerUpdated();
}
