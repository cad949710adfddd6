/*
 * Builds the creations list from a folder listing, hands the list adapter a CreationActivityHolder
 * for its clicks, and prepares the banner. MobileAds is initialized only when the consent manager
 * allows ad requests. The activity itself goes to AdInitCompleteListener and
 * CreationLayoutListener, and loadBannerAd and adsStarted are public members they can reach. Each
 * banner made by loadBannerAd starts at most one retry chain through AdRetryTask on the main
 * looper. The lifecycle methods pass resume, pause and destroy to the current banner, if there is
 * one.
 */
package app.zenberen.dstudio.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.olustur.stickermaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.adapter.CreationAdapter;
import app.creation.AdInitCompleteListener;
import app.creation.AdRetryTask;
import app.creation.CreationActivityHolder;
import app.creation.CreationLayoutListener;
import app.model.FileItem;

/**
 * Lists the files saved in Download/Zenberen. A tap plays one; its more button offers Share.
 * A banner is loaded below the list once ads may be requested.
 */
public class CreationActivity extends AppCompatActivity {

    public final AtomicBoolean adsStarted = new AtomicBoolean(false);
    public ConsentManager consentManager;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);

        ArrayList<FileItem> items = new ArrayList<>();
        // This is the Zenberen subfolder of the public Downloads directory; VideoPlayerActivity
        // writes its exports into the same folder, so they appear here.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Zenberen");
        // listFiles gives no defined order and nothing here sorts it, so items appear in whatever
        // order the file system returns them; subfolders are listed as well.
        File[] files = folder.listFiles();
        // A folder that does not exist yet lists nothing.
        if (files != null) {
            for (File file : files) {
                // getName is the last path segment and becomes the shown name; getPath keeps the
                // full path.
                items.add(new FileItem(file.getPath(), file.getName()));
            }
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CreationAdapter adapter = new CreationAdapter(this, items);
        // The listener is assigned before the adapter is attached to the list.
        adapter.listener = new CreationActivityHolder(this);
        recyclerView.setAdapter(adapter);

        adContainer = findViewById(R.id.ad_view_container);
        consentManager = ConsentManager.getInstance(getApplicationContext());
        // Without permission to request ads, MobileAds is not initialized here, but the layout
        // listener below is still registered.
        if (consentManager.canRequestAds()) {
            MobileAds.initialize(this, new AdInitCompleteListener(this));
        }
        // A global layout listener runs after each layout pass, when adContainer has a real width
        // for getAdSize.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new CreationLayoutListener(this));
    }

    /**
     * Replaces whatever the container holds with a new adaptive banner and loads it.
     */
    public final void loadBannerAd() {
        // Each call makes a new AdView and adView then points at it, so the lifecycle methods act
        // on the latest banner only.
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(getAdSize());
        // Clearing first keeps the container to one banner even when loadBannerAd runs more than
        // once.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            // The flag belongs to each listener, so every new banner gets its own single retry
            // chain.
            boolean retrying;

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Retries only while the view shows nothing, and only once: the retries' own
                // failures start none.
                if (!retrying && (adView == null || adView.getChildCount() == 0)) {
                    retrying = true;
                    // The same handler is also passed into AdRetryTask, which gives the task a way
                    // to post further work to the main thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new AdRetryTask(CreationActivity.this, handler));
                }
            }
        });

        // The load starts only after the listener is set, so an early failure still reaches it.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The container width in dp, or the screen width before the first layout.
     */
    private AdSize getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        // getWidth is 0 before the container's first layout, hence the fallback to the full screen
        // width; e.g. 1080 px at density 2.75 gives 1080 / 2.75 = 392.7.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // The cast truncates to whole dp: 392.7 becomes 392.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / outMetrics.density));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            // adView stays null until the first loadBannerAd, so each lifecycle method checks it
            // first.
            adView.resume();
        }
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            // The banner is paused before super.onPause, the reverse of onResume, where super runs
            // first.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            // The banner is destroyed before super.onDestroy, while the activity is still intact.
            adView.destroy();
        }
        super.onDestroy();
    }
}
