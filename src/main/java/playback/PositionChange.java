/*
 * Immutable value carrying a single playback position as an int.
 */
package playback;

/**
 * A change of playback position.
 */
public final class PositionChange {
    public final int position;

    public PositionChange(int position) {
        this.position = position;
    }
}
