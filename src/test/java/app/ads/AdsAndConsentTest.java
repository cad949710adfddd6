/*
 * Tests ad loading and consent handling against test versions of the ad and consent libraries,
 * whose fill and error behaviour is set by static switches. reset restores those switches before
 * every test, clears ConsentManager's singleton and builds a fresh bare Activity, because all of
 * this state is static. Timed retries are checked by advancing the paused main looper's clock,
 * either by a duration or one task at a time. Outcomes are read back by counting exact log
 * messages.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import app.zenberen.dstudio.Activity.ConsentManager;
import app.zenberen.dstudio.Activity.VideoEnhanceActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.olustur.stickermaker.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdsAndConsentTest {
    private Activity activity;

    @Before
    public void reset() {
        // Every switch returns to the same baseline: no ad fill, consent status 1, and no update
        // or form error.
        MobileAds.setFillForTesting(false);
        ConsentInformation.setConsentStatusForTesting(1);
        ConsentInformation.setUpdateErrorForTesting(null);
        UserMessagingPlatform.setFormLoadErrorForTesting(null);
        // Clearing the singleton makes getInstance build a new manager, so consent state from one
        // test cannot reach the next.
        ConsentManager.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task due by then. idle(0) runs
        // only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Only exact, whole-message matches are counted.
     */
    private static int logged(String message) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.equals(message)) n++;
        }
        return n;
    }

    @Test
    public void consentUpdateEndsInTheCallbackOnSuccessAndOnFailure() {
        List<FormError> ends = new ArrayList<>();
        ConsentManager manager = ConsentManager.getInstance(activity);
        ConsentInformation.setConsentStatusForTesting(2);
        manager.requestConsentUpdate(activity, ends::add);
        idle(0);
        assertEquals(1, ends.size());
        assertNull(ends.get(0));
        // A successful update still ends in the callback, with null in place of an error.
        assertTrue(manager.canRequestAds());

        FormError error = new FormError(2, "Network error");
        ConsentInformation.setUpdateErrorForTesting(error);
        manager.requestConsentUpdate(activity, ends::add);
        idle(0);
        assertEquals(2, ends.size());
        // The failure path passes the very same FormError object on, which assertSame checks.
        assertSame(error, ends.get(1));
    }

    @Test
    public void consentFormIsShownOnlyWhileUnknownOrRequiredThenReloaded() {
        // consent status, forms loaded, forms shown
        int[][] cases = {{1, 0, 0}, {3, 1, 0}, {0, 2, 1}, {2, 2, 1}};
        // Worked reading of the cases: status 0 or 2 loads the form twice and shows it once,
        // status 3 loads it once without showing, and status 1 loads nothing.
        for (int[] c : cases) {
            ConsentInformation.setConsentStatusForTesting(c[0]);
            // Clearing the log for each case keeps earlier cases' messages out of the counts.
            ShadowLog.clear();
            new AdManager().requestConsentInfo(activity);
            idle(0);
            assertEquals("loads at status " + c[0], c[1], logged("Consent form loaded."));
            assertEquals("shows at status " + c[0], c[2], logged("Consent form shown."));
        }
    }

    @Test
    public void failedConsentFormIsRetriedThreeTimesFiveSecondsApart() {
        ConsentInformation.setConsentStatusForTesting(2);
        UserMessagingPlatform.setFormLoadErrorForTesting(new FormError(2, "Network error"));
        ShadowLog.clear();
        // uptimeMillis is the looper's fake clock, so start marks the moment the first attempt
        // begins.
        long start = SystemClock.uptimeMillis();
        new AdManager().requestConsentInfo(activity);
        // Twenty tasks is more than the retry chain needs. Each runOneTask moves the clock to that
        // task's time, so the clock ends at the last retry.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(4, logged("Consent form load failed."));
        // One first attempt plus three retries gives four failures, and three gaps of 5,000 ms
        // give the 15,000 ms advance.
        assertEquals(start + 15_000, SystemClock.uptimeMillis());
    }

    @Test
    public void interstitialIsKeptWhenLoadedAndDroppedWhenDismissed() {
        AdManager ads = new AdManager();
        ads.loadInterstitialAd(activity);
        idle(0);
        // With fill off the load fails, so no interstitial is kept.
        assertNull(ads.interstitialAd);

        MobileAds.setFillForTesting(true);
        ads.loadInterstitialAd(activity);
        idle(0);
        assertNotNull(ads.interstitialAd);
        ads.interstitialAd.show(activity);
        idle(0);
        // Once the looper has run after show, the reference has been dropped.
        assertNull(ads.interstitialAd);
    }

    @Test
    public void failedBannerIsRetriedThreeTimesFiveSecondsApart() {
        final int[] loads = {0};
        // This subclass counts every loadAd call and then does the normal load.
        AdView adView = new AdView(activity) {
            @Override
            public void loadAd(AdRequest adRequest) {
                loads[0]++;
                super.loadAd(adRequest);
            }
        };
        AdManager.loadBannerAd(activity, adView);
        idle(0);
        // The load count reaches 2 at time zero, 3 at 5,000 ms and 4 at 10,000 ms, and it stays at
        // 4 through the next minute.
        assertEquals(2, loads[0]);
        idle(5_000);
        assertEquals(3, loads[0]);
        idle(5_000);
        assertEquals(4, loads[0]);
        idle(60_000);
        assertEquals(4, loads[0]);
    }

    @Test
    public void rewardedAdClosesItsDialogAndOnDismissalTurnsAdsOff() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEnhanceActivity.class)
                .putExtra("videouri", "/storage/emulated/0/Movies/clip.mp4");
        VideoEnhanceActivity enhance = Robolectric.buildActivity(VideoEnhanceActivity.class, intent).setup().get();
        ConnectivityManager cm = (ConnectivityManager) enhance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        // The device must look online, so a connected Wi-Fi network is set both as that type's
        // info and as the active network.
        shadowOf(cm).setActiveNetworkInfo(wifi);

        // First without fill, then with it. A failed load must still close the dialog and leave
        // showAds true. A filled load earns the reward once, and its dismissal sets showAds false.
        for (boolean fill : new boolean[] {false, true}) {
            MobileAds.setFillForTesting(fill);
            ShadowLog.clear();
            enhance.findViewById(R.id.veryHihgQuality).performClick();
            // The click must open the ProgressDialog synchronously. Idling the looper then lets
            // the load finish and the dialog close.
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            idle(0);
            assertFalse(dialog.isShowing());
            assertEquals(fill ? 1 : 0, logged("The user earned the reward."));
            assertEquals(!fill, enhance.showAds);
        }
        // After ads are turned off, the ad view is GONE, so it no longer takes any layout space.
        assertEquals(View.GONE, enhance.findViewById(R.id.ad).getVisibility());
    }
}
