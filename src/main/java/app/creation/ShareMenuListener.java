/*
 * Handles popup-menu clicks for a file item. On the share entry it asks the media scanner to index
 * the item's path. A ShareScanListener for the activity then builds the share chooser once the
 * scan completes.
 */
package app.creation;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.zenberen.dstudio.Activity.CreationActivity;

import com.olustur.stickermaker.R;

import app.model.FileItem;

public final class ShareMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CreationActivity activity;
    public final FileItem shareItem;
    public final Context context;
    public final Activity hostActivity;

    /**
     * The host activity is stored as a plain Activity and serves as the context for the media
     * scan.
     */
    public ShareMenuListener(CreationActivity activity, FileItem shareItem, Context context, CreationActivity hostActivity) {
        this.activity = activity;
        this.shareItem = shareItem;
        this.context = context;
        this.hostActivity = hostActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Handle share action.
        if (item.getItemId() == R.id.share) {
            // Get the file path from the selected item.
            String videoPath = shareItem.path;
            // Sharing starts once the media scan of the file completes.
            MediaScannerConnection.scanFile(hostActivity, new String[]{videoPath}, null, new ShareScanListener(activity));
        }
        // Returns false even when share was handled, so the popup reports the click as not
        // consumed.
        return false;
    }
}
