/*
 * Lists the device's videos in a grid and hands a picked video to VideoEnhanceActivity, with a
 * consent-gated adaptive banner at the bottom. onCreate queries MediaStore, newest first, and
 * builds one VideoItem per row. It sizes the grid to columns about 100dp wide, requests a consent
 * update and initializes the ads SDK at most once. A layout listener is registered on the ad
 * container so the banner can be sized from its real width. The folder button opens a system
 * picker, and onActivityResult forwards the result under a key that depends on the API level. The
 * banner's lifecycle follows the activity's resume, pause and destroy.
 */
package app.zenberen.dstudio.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.olustur.stickermaker.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.AdManager;
import app.adapter.VideoAdapter;
import app.creation.ActivityLayoutListener;
import app.creation.MultiTaskCallback;
import app.creation.VideoListAdLoader;
import app.creation.VideoListCallback;
import app.creation.VideoListInitListener;

import app.model.VideoItem;

public class VideoListActivity extends AppCompatActivity {

    /**
     * Shared singleton, fetched with the application context in onCreate.
     */
    public ConsentManager consentManager;
    /**
     * Filled in onCreate in the order the query returns rows, most recently modified first, then
     * passed to the adapter.
     */
    public final ArrayList<VideoItem> videos = new ArrayList<>();
    /**
     * Given to startActivityForResult by the folder button and compared in onActivityResult to
     * recognize the picker's result.
     */
    public final int videoPickRequestCode = 141;
    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    /**
     * Created only in loadBannerAd and null until then, which is why every lifecycle method checks
     * it first.
     */
    public AdView adView;

    @SuppressLint({"RestrictedApi", "MissingInflatedId"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // The interstitial load starts before any layout work. The AdManager object is not kept
        // after this call.
        new AdManager().loadInterstitialAd(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.recycler_view);

        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Only DATA, DISPLAY_NAME, ALBUM, ARTIST and DURATION are looked up below.
        // getColumnIndexOrThrow throws if a column it asks for is missing from this projection.
        String[] projection = {
                MediaStore.Audio.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.ALBUM,
                MediaStore.Video.Media.ARTIST,
                MediaStore.Video.Media.DURATION
        };

        String sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC";

        // try-with-resources closes the cursor even if reading a row throws. query can return
        // null, hence the check.
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, sortOrder)) {
            if (cursor != null) {
                // pathColumnIndex and dataColumnIndex both point at the DATA column, so path and
                // data hold the same string for each row.
                int pathColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                int nameColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
                int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                int albumColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM);
                int artistColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST);
                int durationColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(pathColumnIndex);
                    String name = cursor.getString(nameColumnIndex);
                    String data = cursor.getString(dataColumnIndex);
                    String album = cursor.getString(albumColumnIndex);
                    String artist = cursor.getString(artistColumnIndex);
                    String durationStr = cursor.getString(durationColumnIndex);

                    ImageView coverImageView = findViewById(R.id.cover);

                    if (coverImageView != null) {
                        CoverLoadTask coverLoadTask = new CoverLoadTask(getApplicationContext(), coverImageView);
                        coverLoadTask.execute(path);
                    } else {

                        Log.e("VideoListActivity", "coverImageView is null");
                    }

                    int seconds = 0;
                    int minutes = 0;
                    int hours = 0;
                    // DURATION is in milliseconds: 3,725,000 ms gives 1 hour, 2 minutes and 5
                    // seconds. Hours wrap at 24, and a null duration leaves all three at zero.
                    if (durationStr != null) {
                        long duration = Long.parseLong(durationStr);
                        seconds = (int) (duration / 1000) % 60;
                        minutes = (int) (duration / (1000 * 60) % 60);
                        hours = (int) (duration / (1000 * 60 * 60) % 24);
                    }
                    // For /storage/emulated/0/Movies/clip.mp4 the second-to-last part is Movies,
                    // the folder holding the file.
                    String[] pathParts = data.split("/");
                    String parentFolderName = pathParts[pathParts.length - 2];
                    String secondsStr = String.valueOf(seconds);
                    String minutesStr = String.valueOf(minutes);
                    String hoursStr = String.valueOf(hours);
                    videos.add(new VideoItem(data, path));
                }
            }
        }

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // This is the full display width in pixels, not the RecyclerView's width.
        int width = size.x;

        float dpWidth = 100;
        // Converts 100dp to pixels using the screen density; at a density of 2.75 it comes to 275
        // px.
        int columnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpWidth, getResources().getDisplayMetrics());

        // Integer division rounds down: a 1080 px wide display with 275 px columns gives 3
        // columns, and the spare width is shared among them.
        int spanCount = width / columnWidth;

        VideoAdapter adapter = new VideoAdapter(this, videos);
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.listener = new VideoListCallback(this);

        adContainer = findViewById(R.id.ad_view_container);

        String TAG = "ContentValues";
        Log.d(TAG, "Google Mobile Ads SDK Version: " + MobileAds.getVersion());

        consentManager = ConsentManager.getInstance(getApplicationContext());
        // The consent request runs asynchronously, and its outcome goes to the MultiTaskCallback.
        consentManager.requestConsentUpdate(
                this,
                new MultiTaskCallback(this, 1));
        // canRequestAds reads the consent state already stored, which can come from an earlier
        // session because the update just requested need not have finished. getAndSet(true)
        // returns the old value, so only the first caller that finds it false initializes the SDK.
        if (consentManager.canRequestAds() && !adsInitialized.getAndSet(true)) {
            MobileAds.initialize(this, new VideoListInitListener(this));
        }
        // The banner size depends on adContainer's measured width, which is only known after
        // layout, so the listener is attached here. If getAdSize runs before then, it falls back
        // to the display width.
        adContainer
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ActivityLayoutListener(this, 1));

        findViewById(R.id.folder).setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            Intent chooser = Intent.createChooser(intent, "Select Video");
            startActivityForResult(chooser, videoPickRequestCode);

        });


    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            finish();

        }
        // Returns true for every item, home or not, and super is never called.
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On API 33 and up, the picked URI is sent as "videouri", resolved to a file path if it can be.
        // Below that, the URI string itself is sent as "videouri1", so the receiver must read
        // whichever key matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (resultCode == RESULT_OK && requestCode == videoPickRequestCode) {
                Uri videoUri = data.getData();
                if (videoUri != null) {
                    // Resolve the picked content URI to a file path through its _data column
                    String videoPath = null;
                    Cursor cursor = getContentResolver().query(videoUri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    // Without a row or a DATA value (as from the documents chooser) the URI is sent.
                    Intent intent = new Intent(this, VideoEnhanceActivity.class);

                    intent.putExtra("videouri", videoPath != null ? videoPath : String.valueOf(videoUri));
                    startActivity(intent);
                }
            }
        } else {
            // Always true here, because this branch runs only below API 33 and S_V2 is API 32.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                if (requestCode == videoPickRequestCode) {
                    if (resultCode == RESULT_OK) {
                        Uri videoUri = data.getData();
                        if (videoUri != null) {
                            Intent intent = new Intent(this, VideoEnhanceActivity.class);
                            intent.putExtra("videouri1", String.valueOf(videoUri));
                            startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // adView stays null if loadBannerAd never ran. It is destroyed before super.onDestroy so
        // the ad is released while the activity is still valid.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Must run on the main thread after onCreate has set adContainer. Each call builds a new
     * AdView, replaces whatever the container held and starts a load.
     */
    public final void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // getAdSize reads adContainer's width, so the container must already be set here.
        adView.setAdSize(getAdSize());
        // removeAllViews makes repeated calls replace the banner instead of stacking a second one.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            // Each listener this method creates gets its own flag, starting at false.
            boolean retrying;
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A retry is posted to the main thread only when the view shows nothing, so a
                // banner already on screen is kept, and only once: the retries' own failures start none.
                if (!retrying && (adView == null || adView.getChildCount() == 0)) {
                    retrying = true;
                    Handler uiEventHandler = new Handler(Looper.getMainLooper());
                    // The loader gets both the activity and the same main-thread handler it was
                    // posted on.
                    uiEventHandler.post(new VideoListAdLoader(VideoListActivity.this, uiEventHandler));
                }
            }
        });

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            // Resumes the banner only if one was created, matching the pause in onPause.
            adView.resume();
        }
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            // The ad view is paused before the activity itself.
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Turns the container width from pixels into dp for the adaptive banner: a 1080 px container
     * at density 2.75 gives 392 dp after truncation. Before layout the container width is 0, so
     * the full display width is used instead.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);

        // The SDK chooses the banner height for the current orientation and this width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Loads a video frame as a bitmap off the main thread and sets it on an ImageView. The view is
     * held through a weak reference, so a pending task does not keep it reachable. The application
     * context is used so the Glide request is not bound to an activity's lifecycle.
     */
    public static final class CoverLoadTask extends AsyncTask<String, Void, Bitmap> {
        public final Context appContext;
        public final WeakReference<ImageView> imageViewRef;
        public CoverLoadTask(Context context, ImageView imageView) {
            appContext = context.getApplicationContext();
            imageViewRef = new WeakReference<>(imageView);
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // Only the first argument is used as the path; any others are ignored.
            String path = strings[0];
            try {
                if (appContext != null) {
                    // Load the video frame as a bitmap through Glide and wait for it
                    RequestManager requestManager = Glide.with(appContext);
                    RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap()
                            .load(path).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
                    // submit() starts the load without a view target, and get() blocks this
                    // background thread until the bitmap arrives or the load fails.
                    FutureTarget<Bitmap> target = requestBuilder.submit();
                    return target.get();
                }
            } catch (Exception e) {
                // Any failure, including interruption, is printed and becomes a null result.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // The view may have been collected, or the load may have returned null; in either case
            // nothing is set.
            ImageView imageView = imageViewRef.get();
            if (imageView != null && result != null) {
                imageView.setImageBitmap(result);
            }
        }
    }

    /**
     * Instance field initializers run before onCreate even though these sit at the end of the
     * class. The flag belongs to each activity instance, so a new instance starts at false again.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public final AtomicBoolean adRequested = new AtomicBoolean(false);

}
