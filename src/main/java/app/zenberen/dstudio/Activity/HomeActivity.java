/*
 * Wires three buttons to VideoListActivity, CreationActivity and SettingsActivity. It asks the
 * consent manager for an update, passing a MultiCallback built with this activity and 0, and
 * registers a HomeLayoutListener on the ad container. Unlike CreationActivity, it does not check
 * canRequestAds before doing this. The two public flags are left for the collaborators that
 * receive this activity. loadBannerAd matches CreationActivity's but computes the size inline.
 */
package app.zenberen.dstudio.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.olustur.stickermaker.R;

import java.util.concurrent.atomic.AtomicBoolean;

import app.creation.HomeAdRetryRunnable;
import app.creation.HomeLayoutListener;
import app.creation.MultiCallback;

/**
 * The start screen: leads to the video list, the creations and the settings, gathers consent and
 * loads the banner after the first layout.
 */
public class HomeActivity extends AppCompatActivity {

    public ConsentManager consentManager;
    /**
     * Both flags start false and are not changed anywhere in this class; other code reaches them
     * through the public fields.
     */
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.videos).setOnClickListener(v -> startActivity(new Intent(this, VideoListActivity.class)));
        findViewById(R.id.creations).setOnClickListener(v -> startActivity(new Intent(this, CreationActivity.class)));
        findViewById(R.id.settings).setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));

        adContainer = findViewById(R.id.ad_view_container);
        consentManager = ConsentManager.getInstance(getApplicationContext());
        consentManager.requestConsentUpdate(this, new MultiCallback(this, 0));
        // Registered on every onCreate; the listener gets this activity and is called after each
        // layout pass of the view tree.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new HomeLayoutListener(this));
    }

    /**
     * Replaces whatever the container holds with a new adaptive banner, retrying through
     * HomeAdRetryRunnable after a failed load while the view shows nothing.
     */
    public final void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        // Container width in px, or the screen width while the container still reports 0; e.g. 720
        // px at density 2.0 gives 360 dp.
        float adWidthPixels = adContainer.getWidth() == 0 ? outMetrics.widthPixels : adContainer.getWidth();
        // The division is done in float and then truncated, so 721 / 2.0 = 360.5 becomes 360.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / outMetrics.density)));
        // Clearing first keeps one banner in the container across repeated calls.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            // There is one flag per listener, so each new AdView may start its own retry chain.
            boolean retrying;

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Only the first failure starts the retries; theirs start none.
                if (!retrying && (adView == null || adView.getChildCount() == 0)) {
                    retrying = true;
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The handler also goes into HomeAdRetryRunnable, so the retry can post to the
                    // main thread itself.
                    handler.post(new HomeAdRetryRunnable(HomeActivity.this, handler));
                }
            }
        });
        // The load starts after the listener is in place, so even a quick failure is seen.
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            // adView is null until the first loadBannerAd, so every lifecycle method checks it
            // first.
            adView.resume();
        }
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            // The banner is paused before super.onPause, mirroring onResume, which calls super
            // first.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            // The banner is destroyed before super.onDestroy runs.
            adView.destroy();
        }
        super.onDestroy();
    }
}
