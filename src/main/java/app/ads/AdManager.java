/*
 * Drives Google Mobile Ads for the app: banner loading with a retry burst, interstitial loading,
 * and a consent flow that requests consent information, then loads a form and passes it to
 * ConsentFormLoadListener. Loaded ads, the progress dialog and consent state sit in public fields
 * that the callback classes read and overwrite, so this instance must outlive its pending
 * callbacks. requestConsentInfo has to run before a form is shown, because it assigns consentInfo,
 * which ConsentFormLoadListener reads.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.zenberen.dstudio.Activity.VideoEnhanceActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class AdManager {
    public ConsentInformation consentInfo;
    public InterstitialAd interstitialAd;

    /**
     * Must be set before a rewarded load finishes, since RewardedLoadCallback dismisses it on both
     * success and failure.
     */
    public ProgressDialog progressDialog;
    public RewardedAd rewardedAd;
    /**
     * Counts consent form load failures; nothing here resets it, so the retry limit spans every
     * failure of this instance.
     */
    public int consentFormRetries;

    public static void loadBannerAd(final Activity activity, final AdView adView) {
        // The completion callback is empty, so the banner request below goes out without waiting
        // for initialization.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        // Attached before the first loadAd below, so a failure of that first request already
        // reaches the retry logic.
        adView.setAdListener(new AdListener() {
            // Set on the first failure and never cleared in this listener, so later failures start
            // no new burst.
            boolean retrying;
            @Override
            public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Retries start once, and only while the view has no child views.
                if (!retrying && (adView == null || adView.getChildCount() == 0)) {
                    retrying = true;
                    final Handler handler = new Handler(Looper.getMainLooper());
                    // Retry loading up to three times, five seconds apart.
                    handler.post(new Runnable() {
                        int retryCount = 0;
                        @Override
                        public final void run() {
                            // Trace: count 0 loads at once, count 1 at 5 s, count 2 at 10 s, and
                            // at 15 s it returns; success of an earlier try does not stop the
                            // burst.
                            if (retryCount >= 3) return;
                            AdRequest adRequest = new AdRequest.Builder().build();
                            adView.loadAd(adRequest);
                            handler.postDelayed(this, 5000);
                            retryCount++;
                        }
                    });
                }
            }
            @Override
            public final void onAdLoaded() {}
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public final void loadInterstitialAd(Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The result arrives later in InterstitialLoadCallback; until then interstitialAd keeps
        // its previous value.
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialLoadCallback(this));
    }

    public final void loadConsentForm(final Activity activity) {
        UserMessagingPlatform.loadConsentForm(activity, new ConsentFormLoadListener(this, activity),
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
            @Override
            public final void onConsentFormLoadFailure(FormError formError) {
                // On failure the form load is requested again up to three times, five seconds apart.
                if (consentFormRetries++ < 3) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> AdManager.this.loadConsentForm(activity), 5000);
                }
            }
        });
    }

    public final void requestConsentInfo(final Activity activity) {
        this.consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        // A failed update goes to ConsentUpdateFailureListener, which does nothing, so no form
        // loads on that path.
        this.consentInfo.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
            @Override
            public final void onConsentInfoUpdateSuccess() {
                AdManager adManager = AdManager.this;
                if (adManager.consentInfo.isConsentFormAvailable()) {
                    adManager.loadConsentForm(activity);
                }
            }
        }, new ConsentUpdateFailureListener());
    }

    /**
     * The rewarded option was tapped without a network: no ad can load, and the user is told so.
     */
    public final void handleOffline(VideoEnhanceActivity activity) {
        Toast.makeText(activity, "No internet connection. The ad can't load.", Toast.LENGTH_SHORT).show();
    }
}
