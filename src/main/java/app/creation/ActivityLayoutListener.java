/*
 * Starts the banner ad for one of two screens after its view tree is laid out. The activity's
 * adRequested flag lets only the first layout pass try, and it flips even when consent blocks ads,
 * so later passes return at once.
 */
package app.creation;

import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import app.zenberen.dstudio.Activity.VideoEnhanceActivity;
import app.zenberen.dstudio.Activity.VideoListActivity;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final AppCompatActivity owner;

    public ActivityLayoutListener(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        // Kind 0 casts the owner to VideoEnhanceActivity and any other value to VideoListActivity;
        // an owner of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                VideoEnhanceActivity videoEnhanceActivity = (VideoEnhanceActivity) owner;
                if (!videoEnhanceActivity.adRequested.getAndSet(true) && videoEnhanceActivity.consentManager.canRequestAds()) {
                    videoEnhanceActivity.loadBannerAd();
                    return;
                }
                return;
            default:
                VideoListActivity videoListActivity = (VideoListActivity) owner;
                if (!videoListActivity.adRequested.getAndSet(true) && videoListActivity.consentManager.canRequestAds()) {
                    videoListActivity.loadBannerAd();
                    return;
                }
                return;
        }
    }
}
