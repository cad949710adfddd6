/*
 * Immutable pair filled once by the constructor; CreationActivity builds one per entry of its
 * folder listing.
 */
package app.model;

/**
 * One file listed on the creations screen: its full path and the name shown for it.
 */
public final class FileItem {
    public final String path;
    public final CharSequence name;

    public FileItem(String path, CharSequence name) {
        this.path = path;
        this.name = name;
    }
}
