/*
 * Carries the inputs for one Vungle banner request and implements the two a_2.a_3 methods: a logs
 * the AdError and forwards it to the adapter's loadCallback, while b builds the adapter's layout
 * sized from the AdMob size, creates an r_2 on the adapter and loads it with the markup. Later
 * events go to the adapter, which is set as that object's listener.
 */
package app.vungle;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.ads.mediation.vungle.a_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.vungle.ads.r_2;
import com.vungle.ads.u_2;

public final class VungleBannerLoadCallback implements a_2.a_3 {
    public final VungleBannerAdapter adapter;
    public final AdSize adSize;
    public final String adMarkup;
    public final Context context;
    public final String placementId;
    public final String watermark;
    public final u_2 vungleAdSize;

    public VungleBannerLoadCallback(VungleBannerAdapter adapter, Context context, String placementId,
            AdSize adSize, u_2 vungleAdSize, String adMarkup, String watermark) {
        this.adapter = adapter;
        this.context = context;
        this.placementId = placementId;
        this.adSize = adSize;
        this.vungleAdSize = vungleAdSize;
        this.adMarkup = adMarkup;
        this.watermark = watermark;
    }

    public final void a(AdError adError) {
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        this.adapter.loadCallback.onFailure(adError);
    }

    public final void b() {
        adapter.adLayout = new RelativeLayout(context);
        // Example: a height of 0 with density 2.75 and a vungleAdSize height of 50 gives
        // round(137.5) = 138 px; width always comes from adSize.
        int heightInPixels = adSize.getHeightInPixels(context);
        // Fall back to the Vungle size scaled by screen density.
        if (heightInPixels <= 0) {
            heightInPixels = Math.round(
                    context.getResources().getDisplayMetrics().density * vungleAdSize.getHeight());
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                adSize.getWidthInPixels(context), heightInPixels);
        adapter.adLayout.setLayoutParams(layoutParams);
        r_2 banner = new r_2(context, this.placementId, vungleAdSize);
        adapter.bannerAd = banner;
        // The listener is set before load so no load event is missed.
        banner.setAdListener(adapter);
        // Null and empty watermarks both leave the config unchanged.
        if (!TextUtils.isEmpty(watermark)) {
            adapter.bannerAd.getAdConfig().setWatermark(watermark);
        }
        adapter.bannerAd.load(this.adMarkup);
    }
}
