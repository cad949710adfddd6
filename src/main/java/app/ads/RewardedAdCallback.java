/*
 * Follows a rewarded ad on screen: each event is logged, and the manager's rewardedAd is cleared
 * when the ad is dismissed or fails to show. Only dismissal also turns off showAds on the static
 * VideoEnhanceActivity instance and hides the view with id ad in the given activity.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import app.zenberen.dstudio.Activity.VideoEnhanceActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.olustur.stickermaker.R;

public final class RewardedAdCallback extends FullScreenContentCallback {
    public final AdManager manager;
    public final Activity activity;

    public RewardedAdCallback(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        Log.d("ContentValues", "Ad was clicked.");
    }
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        this.manager.rewardedAd = null;
        // Exceptions, such as from a null static instance or a missing view, are swallowed; the
        // reference is already cleared, and a failure on the first line also skips hiding the
        // view.
        try {
            VideoEnhanceActivity.instance.showAds=false;
            this.activity.findViewById(R.id.ad).setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("ContentValues", "Ad failed to show fullscreen content.");
        this.manager.rewardedAd = null;
    }
    @Override
    public final void onAdImpression() {
        Log.d("ContentValues", "Ad recorded an impression.");
    }
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("ContentValues", "Ad showed fullscreen content.");
    }
}
