package app.creation;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import app.zenberen.dstudio.Activity.CreationActivity;

/**
 * Runs when the media scan finishes and builds the share intent from the URI the scan produced.
 */
public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final CreationActivity activity;
    public final String shareTitle = "Share";

    public ShareScanListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The scan reports a null uri when it fails: there is nothing to share, and the user is told.
        if (uri == null) {
            activity.runOnUiThread(() -> Toast.makeText(activity, "Error scanning the file. Unable to share.", Toast.LENGTH_SHORT).show());
            return;
        }
        // Once the media scan is complete, create a new intent to share the video.
        // This allows the user to choose which app to share the video with.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // A wildcard video type lets any app that accepts video show up in the chooser.
        sharingIntent.setType("video/*");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
        sharingIntent.putExtra(Intent.EXTRA_TITLE, shareTitle);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent chooserIntent = Intent.createChooser(sharingIntent, "Share");
        activity.startActivity(chooserIntent);
    }
}
