/*
 * Holds the VideoListActivity for the adapter's VideoListener interface and declares no methods of
 * its own.
 */
package app.creation;

import app.adapter.VideoAdapter;
import app.zenberen.dstudio.Activity.VideoListActivity;

public final class VideoListCallback implements VideoAdapter.VideoListener {
    public final VideoListActivity activity;
    public VideoListCallback(VideoListActivity activity) {
        this.activity = activity;
    }
}
