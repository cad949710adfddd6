/*
 * Drives CreationActivity with real files created in Robolectric's public Downloads storage. setUp
 * clears the consent singleton and makes the app's folder. open builds the activity and drains the
 * main looper so the list is filled before assertions. In the share test, ScanShadow replaces
 * MediaScannerConnection.scanFile: it records the path and answers with a fixed content Uri.
 */
package app.zenberen.dstudio.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.olustur.stickermaker.R;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {
    /**
     * The Uri the shadow reports as the scan result. The share intent must carry exactly this
     * value.
     */
    static final Uri SCANNED = Uri.parse("content://media/external/video/media/7");
    /**
     * Static because the shadow's static method writes it. It holds the path from the latest scan.
     */
    static String scannedPath;
    File folder;

    /** A media scanner that reports SCANNED for the file it is given. */
    @Implements(MediaScannerConnection.class)
    public static class ScanShadow {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            scannedPath = paths[0];
            // Only the first path is recorded and answered. The callback runs before scanFile
            // returns.
            callback.onScanCompleted(paths[0], SCANNED);
        }
    }

    @Before
    public void setUp() {
        ConsentManager.instance = null;
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Zenberen");
        // The result of mkdirs is not checked, so an existing folder is fine.
        folder.mkdirs();
    }

    CreationActivity open() {
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        // Draining the main looper lets work posted during startup finish before the caller reads
        // the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsFolderFilesAndPlaysTappedOne() throws Exception {
        RecyclerView empty = open().findViewById(R.id.recycler_view);
        // With no files created yet, the list shows no rows.
        assertEquals(0, empty.getChildCount());

        new File(folder, "a.mp4").createNewFile();
        new File(folder, "b.mp4").createNewFile();
        CreationActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        // Names are compared as a set because the listing order is not asserted.
        assertEquals(Set.of("a.mp4", "b.mp4"), names);

        String first = ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString();
        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        // The tapped row's name, joined to the folder, must arrive as the url extra for
        // VideoPlayerActivity.
        assertEquals(new File(folder, first).getPath(), started.getStringExtra("url"));
    }

    /**
     * The Config below installs ScanShadow for this test only, so sharing scans through it.
     */
    @Test
    @Config(shadows = ScanShadow.class)
    public void shareFromMenuOpensChooserWithScannedUri() throws Exception {
        File video = new File(folder, "c.mp4");
        video.createNewFile();
        CreationActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.getChildAt(0).findViewById(R.id.more).performClick();

        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The share item is fired through the shadow's stored listener instead of a tap on the
        // shown menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.share));

        assertEquals(video.getPath(), scannedPath);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT. Its stream must be the
        // scanned Uri, not a file path.
        assertEquals(SCANNED, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
