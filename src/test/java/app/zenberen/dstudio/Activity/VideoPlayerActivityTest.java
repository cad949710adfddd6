/*
 * Tests the player screen, which plays its url extra at once or, for the enhanceAuto marker, first
 * exports the source into the app's Downloads folder and then plays the copy. open builds the
 * launch intent that each test extends. The export test waits in wall-clock time for ready, and
 * the other tests drive the position label by seeking and idling. The share test checks that the
 * screen scans the file first and acts only when the scan listener answers.
 */
package app.zenberen.dstudio.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.creation.VideoShareScanListener;

import com.olustur.stickermaker.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    private static Intent open(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("url", url);
    }

    @Test
    public void enhanceAutoExportsToDownloadsAndPlaysTheCopy() throws Exception {
        byte[] bytes = {1, 2, 3, 4, 5, 6, 7};
        File source = File.createTempFile("source", ".mp4");
        Files.write(source.toPath(), bytes);
        Intent intent = open("enhanceAuto").putExtra("position", "HAZE")
                .putExtra("adjusterValue", 50).putExtra("path", source.getPath());
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        // Waits for at most 5 s of wall time. Each pass sleeps so that other threads can progress,
        // then idle runs whatever they posted to the main looper. The loop ends on ready or at the
        // deadline, whichever comes first.
        for (long end = System.currentTimeMillis() + 5000; !activity.ready && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        File out = new File(activity.generatedPath);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Zenberen"), out.getParentFile());
        assertTrue(out.getName().endsWith(".mp4"));
        // The copy holds the same seven bytes, so with these extras the export writes the source
        // unchanged.
        assertArrayEquals(bytes, Files.readAllBytes(out.toPath()));
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progress)).getProgress());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play_video).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.generating_video).getVisibility());
        // Once ready, the screen points videoPath at the exported file and plays that copy, not
        // the source.
        assertEquals(activity.generatedPath, activity.videoPath);
        assertEquals(activity.generatedPath, shadowOf(activity.videoView).getVideoPath());
        assertTrue(activity.videoView.isPlaying());
    }

    @Test
    public void plainUrlPlaysAtOnceAndShowsPositionUntilDestroyed() {
        ActivityController<VideoPlayerActivity> controller =
                Robolectric.buildActivity(VideoPlayerActivity.class, open("/videos/a.mp4")).setup();
        VideoPlayerActivity activity = controller.get();
        assertEquals("/videos/a.mp4", shadowOf(activity.videoView).getVideoPath());
        assertTrue(activity.videoView.isPlaying());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play_video).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.generating_video).getVisibility());

        TextView position = activity.findViewById(R.id.position);
        // The label drops the fraction: after idleFor lets the periodic task run, 3500 ms shows 3
        // s, not a rounded 4.
        activity.videoView.seekTo(3500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("3 s", position.getText().toString());
        activity.videoView.seekTo(4200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("4 s", position.getText().toString());

        // By the time destroy returns, no progressRunnable may wait in the handler, so the
        // periodic update cannot outlive the screen.
        controller.pause().stop().destroy();
        assertFalse(activity.handler.hasCallbacks(activity.progressRunnable));
    }

    @Test
    public void shareScansTheVideoThenOpensChooserOrToasts() throws InterruptedException {
        VideoPlayerActivity activity =
                Robolectric.buildActivity(VideoPlayerActivity.class, open("/videos/b.mp4")).setup().get();
        activity.findViewById(R.id.share).performClick();
        // The click only hands the path to the media scanner; the chooser waits for the scan
        // result.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains("/videos/b.mp4"));

        // The scanner shadow calls no listener, so the scan's two outcomes are handed over here.
        Uri uri = Uri.parse("content://media/external/video/media/7");
        // A found URI leads to a chooser whose send intent carries that URI in EXTRA_STREAM.
        new VideoShareScanListener(activity, activity).onScanCompleted("/videos/b.mp4", uri);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // A failed scan answers on the scanner's own thread, which has no looper.
        Thread scanner = new Thread(() ->
                new VideoShareScanListener(activity, activity).onScanCompleted("/videos/b.mp4", null));
        scanner.start();
        // join makes sure the listener has posted its work before idle runs the main looper, where
        // the toast appears; a failed scan must start nothing.
        scanner.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("Error scanning the file. Unable to share.", ShadowToast.getTextOfLatestToast());
    }
}
