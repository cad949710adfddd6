/*
 * Runs the video list screen against a fake MediaStore provider. It checks the list order, a row
 * tap into enhance, the picker round trip and the up button. setUp registers Media under the
 * MediaStore authority before it builds the activity, so every query the screen makes lands in
 * Media.query. The picker test calls onActivityResult directly, and the last segment of the
 * content URI decides which row Media returns.
 */
package app.zenberen.dstudio.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import com.olustur.stickermaker.R;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    /** MediaStore as this device has it: two videos, and a picked item with a path or without (8). */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers by URI. The video collection gets two rows, new then old, and first asserts that
         * the screen asked for DATE_MODIFIED descending. An item ending in 7 gets a path, and any
         * other item gets a null path.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                assertEquals(MediaStore.Video.Media.DATE_MODIFIED + " DESC", sort);
                for (String path : new String[]{"/sdcard/DCIM/new.mp4", "/sdcard/Movies/old.mp4"}) {
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < row.length; i++) {
                        // Every column except DURATION carries the path, so whichever column the
                        // screen reads as the path, it gets the file.
                        row[i] = projection[i].equals(MediaStore.Video.Media.DURATION) ? "3723500" : path;
                    }
                    cursor.addRow(row);
                }
            } else if (uri.getLastPathSegment().equals("7")) {
                // addRow needs one value for each projected column, so these one-value rows hold
                // only if the screen asks for a single column when it resolves a picked item.
                cursor.addRow(new Object[]{"/sdcard/DCIM/picked.mp4"});
            } else {
                cursor.addRow(new Object[]{null});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private VideoListActivity activity;

    @Before
    public void setUp() {
        ConsentManager.instance = null;
        // Must come before the activity is built, because the list is queried during setup.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
    }

    @Test
    public void listsDeviceVideosNewestFirstAndATapOpensEnhance() {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // RecyclerView creates its row views only during layout, so it is measured and laid out at
        // phone size before getChildAt is called.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("/sdcard/DCIM/new.mp4", activity.videos.get(0).uri);

        // Child 1 is the second row, old.mp4; tapping it must start enhance with that path as
        // videouri.
        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoEnhanceActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("/sdcard/Movies/old.mp4", started.getStringExtra("videouri"));
    }

    @Test
    public void chooserPickOpensEnhanceWithAPathOrTheUriAndUpCloses() {
        activity.findViewById(R.id.folder).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("video/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        Uri withPath = Uri.parse("content://media/external/video/media/7");
        // 141 is the request code the screen's result handler accepts; a URI ending in 7 resolves
        // to a path, and the path is sent instead of the URI.
        activity.onActivityResult(141, Activity.RESULT_OK, new Intent().setData(withPath));
        assertEquals("/sdcard/DCIM/picked.mp4", shadowOf(activity).getNextStartedActivity().getStringExtra("videouri"));

        Uri withoutPath = Uri.parse("content://media/external/video/media/8");
        activity.onActivityResult(141, Activity.RESULT_OK, new Intent().setData(withoutPath));
        // With a null path in the row, the screen falls back to the URI string itself.
        assertEquals(withoutPath.toString(), shadowOf(activity).getNextStartedActivity().getStringExtra("videouri"));

        MenuItem up = new RoboMenuItem(android.R.id.home);
        activity.onOptionsItemSelected(up);
        assertTrue(activity.isFinishing());
    }
}
