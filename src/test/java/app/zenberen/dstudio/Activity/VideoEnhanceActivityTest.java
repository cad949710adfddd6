/*
 * Exercises the enhance screen, which plays a video through a GL view with a chosen shader filter
 * and then passes that choice to the player screen. open starts the activity with a path in the
 * videouri extra, and close tears it down, so each test gets its own player, GL view and progress
 * timer. Tests click the quality buttons by id, then read the filter on glView, Robolectric's
 * latest dialog or toast, and the next started intent. Time-driven stages are advanced with idle.
 */
package app.zenberen.dstudio.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.ads.MobileAds;
import com.olustur.stickermaker.R;

import filter.FilterType;
import filter.PlaybackTimer;
import glfilter.ShaderFilter;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VideoEnhanceActivityTest {
    private static final String PATH = "/storage/emulated/0/Movies/clip.mp4";
    private ActivityController<VideoEnhanceActivity> controller;
    private VideoEnhanceActivity activity;

    @Before
    public void open() {
        // Clears the static consent instance so that state left by one test does not carry into
        // the next.
        ConsentManager.instance = null;
        MobileAds.setFillForTesting(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEnhanceActivity.class)
                .putExtra("videouri", PATH);
        controller = Robolectric.buildActivity(VideoEnhanceActivity.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        // Releases the player and ends the GL thread.
        controller.pause().stop().destroy();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * idleFor moves the paused main looper's clock ahead by ms and runs every task that falls due
     * within that span, including tasks posted by those tasks.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void mediumThenDoneHandsTheFilterToThePlayerScreen() {
        // Setup alone must create the app's folder under public Downloads, before any button is
        // pressed.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), "Zenberen").isDirectory());
        click(R.id.medium);
        assertTrue(activity.findViewById(R.id.medium).isSelected());
        assertFalse(activity.findViewById(R.id.original).isSelected());
        // The GL view holds the same filter object the activity keeps, so parameter changes made
        // through glFilter reach the picture with no copy.
        ShaderFilter filter = activity.glView.filter;
        assertSame(activity.glFilter, filter);
        // Medium gives brightness 0.2, and done later sends adjusterValue 60. If the adjuster maps
        // the -1..1 range checked below in a straight line, 60 gives -1 + 2 × 0.6 = 0.2, so the
        // two values agree.
        assertEquals(0.2f, filter.params.get("brightness"), 1e-5f);

        // Done passes the filter by name, not as an object. url is the fixed marker enhanceAuto,
        // position is the FilterType name, adjusterValue is the slider value and path is the
        // source. The enhance screen then finishes itself.
        click(R.id.done);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("enhanceAuto", next.getStringExtra("url"));
        assertEquals("BRIGHTNESS", next.getStringExtra("position"));
        assertEquals(60, next.getIntExtra("adjusterValue", 0));
        assertEquals(PATH, next.getStringExtra("path"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void originalAfterAFilterSendsThePlainPath() {
        click(R.id.hihgQuality);
        click(R.id.original);
        // Original leaves a filter with an empty parameter map rather than a null filter. Done
        // then sends the bare path as url with no position extra, the case the player screen plays
        // as it is.
        assertTrue(activity.glView.filter.params.isEmpty());
        click(R.id.done);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PATH, next.getStringExtra("url"));
        assertFalse(next.hasExtra("position"));
    }

    private void setNetwork(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED
                        : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // clearAllNetworks drops the shadow's default networks so that only this wifi entry is
        // reported; setting both the typed entry and the active entry keeps either kind of lookup
        // in step.
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
    }

    @Test
    public void veryHighGoesThroughTheRewardedAdOnlineAndTheOfflineHandlerOffline() {
        // Online with ads on, very high waits for a rewarded ad. A progress dialog shows, the
        // button stays unselected and playback is paused, yet gamma 1.5 and the GAMMA name are
        // already set.
        setNetwork(true);
        click(R.id.veryHihgQuality);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        assertEquals("Ad is Loading....", shadowOf((ProgressDialog) loading).getMessage().toString());
        assertFalse(activity.findViewById(R.id.veryHihgQuality).isSelected());
        assertFalse(activity.player.getPlayWhenReady());
        assertEquals(1.5f, activity.glView.filter.params.get("gamma"), 1e-5f);
        assertEquals("GAMMA", activity.filterName);

        // reset forgets the loading dialog, so the null check below sees only what the offline
        // click opens; offline, a toast takes the dialog's place.
        ShadowDialog.reset();
        setNetwork(false);
        click(R.id.veryHihgQuality);
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void veryHighWithAdsOffSelectsItselfAndProcesses() {
        // With showAds false the ad step is skipped: the button selects itself, the ad view is
        // gone and the processing dialog opens at once. 32 s covers all of its stages, and
        // playback then resumes.
        activity.showAds = false;
        click(R.id.veryHihgQuality);
        assertTrue(activity.findViewById(R.id.veryHihgQuality).isSelected());
        assertEquals(View.GONE, activity.findViewById(R.id.ad).getVisibility());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txtProgress));
        idle(32_000);
        assertTrue(activity.player.getPlayWhenReady());
    }

    @Test
    public void processingDialogStepsThroughItsStagesAndResumesPlayback() {
        // Playback is paused first so that the last check proves the end of the dialog restarts
        // it.
        activity.player.setPlayWhenReady(false);
        click(R.id.medium);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.txtProgress);
        View spinner = dialog.findViewById(R.id.spin_kit);
        // On a device the first tick runs a few ms after start; the stages count on that.
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        // Stage times add up from the click. At 0 only the spinner shows, by 4 s the text reads
        // collecting, by 12 s it reads creating the model and still does at 20 s, by 28 s it reads
        // processing, and by 32 s the dialog is gone.
        idle(0);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.GONE, text.getVisibility());
        idle(4_000);
        assertEquals("Collecting information...", text.getText().toString());
        idle(8_000);
        assertEquals("Creating AI Model...", text.getText().toString());
        idle(8_000);
        assertEquals("Creating AI Model...", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());
        idle(8_000);
        assertEquals("Processing...", text.getText().toString());
        assertTrue(dialog.isShowing());
        idle(4_000);
        assertFalse(dialog.isShowing());
        assertTrue(activity.player.getPlayWhenReady());
    }

    @Test
    public void adjusterMapsZeroAndHundredOntoTheParameterRange() {
        // Each row holds a filter type, its parameter key, and the values expected at slider 0 and
        // at 100. A fresh filter and adjuster for each call keep the checks independent.
        Object[][] cases = {{FilterType.BRIGHTNESS, "brightness", -1f, 1f},
                {FilterType.HAZE, "hazeDistance", 0f, 0.3f}, {FilterType.GAMMA, "gamma", 0f, 3f}};
        for (Object[] c : cases) {
            FilterType type = (FilterType) c[0];
            ShaderFilter filter = FilterType.createGlFilter(type, activity);
            FilterType.createAdjuster(type).adjust(filter, 0);
            assertEquals((float) c[2], filter.params.get(c[1]), 1e-5f);
            FilterType.createAdjuster(type).adjust(filter, 100);
            assertEquals((float) c[3], filter.params.get(c[1]), 1e-5f);
        }
    }

    @Test
    public void pauseAndResumeRebuildThePlayerAndView() {
        // Pause must release the player so its state falls to idle, drop the reference and stop
        // the timer. Resume builds a new player and hands it to both the GL view and its renderer.
        ExoPlayer first = activity.player;
        PlaybackTimer firstTimer = activity.progressHandler;
        controller.pause();
        assertNull(activity.player);
        assertFalse(firstTimer.running);
        assertEquals(ExoPlayer.STATE_IDLE, first.getPlaybackState());
        controller.resume();
        assertNotSame(first, activity.player);
        assertSame(activity.player, activity.glView.player);
        assertSame(activity.player, activity.glView.renderer.player);
        // After resume the wrapper must hold exactly one child, the live GL view, so resuming does
        // not stack a second view.
        ViewGroup wrapper = activity.findViewById(R.id.layout_movie_wrapper);
        assertEquals(1, wrapper.getChildCount());
        assertSame(activity.glView, wrapper.getChildAt(0));
        assertTrue(activity.progressHandler.running);
    }
}
