/*
 * Immutable holder; both strings are stored as given, with no check for null or agreement between
 * them.
 */
package app.model;

/**
 * One device video in the list: path feeds the thumbnail, uri is what the enhance screen opens.
 */
public final class VideoItem {
    public final String path;
    public final String uri;

    public VideoItem(String path, String uri) {
        this.path = path;
        this.uri = uri;
    }
}
