/*
 * Shares a video once the media scanner has finished with it. A non-null content Uri is wrapped in
 * an ACTION_SEND intent that accepts any video type and is offered through a system chooser. A
 * null Uri means the scan produced no entry, so the user gets an error toast instead of a share.
 * The subject and title extras are both fixed to the text Share.
 */
package app.creation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import app.zenberen.dstudio.Activity.VideoPlayerActivity;

public final class VideoShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoPlayerActivity activity;
    public final String subject;
    public final Context context;
    /**
     * The activity starts the chooser and reaches the UI thread, while the context is used only to
     * build the toasts.
     */
    public VideoShareScanListener(VideoPlayerActivity activity, Context context) {
        this.activity = activity;
        subject = "Share";
        this.context = context;
    }
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TITLE, subject);
            // The scanned content Uri is sent rather than the file path, so the receiving app gets
            // a Uri it can open.
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(Intent.createChooser(intent, "Share"));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                // When no app can take the share, the failure is logged and reported with a toast,
                // so the exception does not escape the scan callback.
                activity.runOnUiThread(() -> Toast.makeText(context, "No app found to handle the share request.", Toast.LENGTH_SHORT).show());
            }
        } else {
            // The scanner answers on its own thread, which has no looper: toasts go to the main one.
            activity.runOnUiThread(() -> Toast.makeText(context, "Error scanning the file. Unable to share.", Toast.LENGTH_SHORT).show());
        }
    }
}
