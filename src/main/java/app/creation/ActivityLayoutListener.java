package app.creation;

import android.view.ViewTreeObserver;

import app.zenberen.dstudio.Activity.VideoEnhanceActivity;
import app.zenberen.dstudio.Activity.VideoListActivity;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final f.d_2 owner;

    public ActivityLayoutListener(f.d_2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        int i = this.kind;
        f.d_2 activity = this.owner;
        // Kind 0 handles VideoEnhanceActivity; any other kind handles VideoListActivity.
        switch (i) {
            case 0:
                VideoEnhanceActivity videoEnhanceActivity = (VideoEnhanceActivity) activity;
                // getAndSet runs first, so the flag is set on the first layout even when ads
                // cannot be requested, and no later layout loads the banner.
                if (!videoEnhanceActivity.adRequested.getAndSet(true) && videoEnhanceActivity.adManager.canRequestAds()) {
                    videoEnhanceActivity.loadBannerAd();
                    return;
                }
                return;
            default:
                VideoListActivity videoListActivity = (VideoListActivity) activity;
                if (!videoListActivity.adRequested.getAndSet(true) && videoListActivity.adManager.canRequestAds()) {
                    videoListActivity.loadBannerAd();
                    return;
                }
                return;
        }
    }
}
