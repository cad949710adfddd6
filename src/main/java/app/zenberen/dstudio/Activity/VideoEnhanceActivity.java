/*
 * Shows a picked video through a GL filter view, lets the user pick one of four enhancement
 * presets, and hands the video and chosen preset to VideoPlayerActivity when done is tapped.
 * onCreate wires the preset buttons, starts consent and ad setup and reads the video path from the
 * intent. onResume builds a fresh ExoPlayer, FilterPlayerView and PlaybackTimer each time, and
 * onPause stops and releases all three, so the player and view are non-null only between those two
 * calls. Each preset swaps glFilter and filterAdjuster and records filterName and adjusterValue,
 * which the done button passes on.
 */
package app.zenberen.dstudio.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import app.ads.RewardedLoadCallback;
import app.creation.ActivityLayoutListener;
import app.creation.MultiTaskCallback;
import app.creation.VideoEnhanceAdRetryRunnable;
import app.creation.VideoEnhanceInitListener;
import app.creation.VideoEnhancePlayPauseListener;
import app.creation.VideoEnhanceSeekListener;
import app.zenberen.dstudio.Widget.MovieWrapperView;

import base.BaseActivity;

import listeners.ConsentCallback;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.olustur.stickermaker.R;

import filter.FilterAdjuster;
import filter.FilterType;
import filter.PlaybackTimer;

import glfilter.ShaderFilter;

import glview.FilterPlayerView;

import java.io.File;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import setup.ActivitySetup;

public class VideoEnhanceActivity extends BaseActivity {
    public FrameLayout adContainer;
    public AdView bannerAd;
    /**
     * Zero means the unfiltered preset; the done button then sends the plain video instead of a
     * filter name and strength.
     */
    public int adjusterValue = 0;
    public FilterAdjuster filterAdjuster;
    public ShaderFilter glFilter;
    public String filterName;
    /**
     * Makes MobileAds.initialize run at most once for this activity instance, through getAndSet in
     * onCreate.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public ConsentManager consentManager;
    public final AtomicBoolean adRequested = new AtomicBoolean(false);

    public static VideoEnhanceActivity instance;
    public FilterPlayerView glView;
    public ExoPlayer player;
    public String videoUri ="";
    public PlaybackTimer progressHandler;
    public ImageButton play;

    public SeekBar videoTime;
    /**
     * Chooses between the rewarded-ad path and the direct path in the very-high preset, and
     * whether showProcessingDialog hides the R.id.ad view.
     */
    public boolean showAds=true;

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_enhance);

        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
       play = findViewById(R.id.play_pause);
        play.setOnClickListener(new VideoEnhancePlayPauseListener(this));


        // Set up the SeekBar
        videoTime = findViewById(R.id.timeSeekBar);
        // The seek and play/pause listeners get the activity itself and can reach its player and
        // play fields.
        videoTime.setOnSeekBarChangeListener(new VideoEnhanceSeekListener(this));

        instance = this;
        // The Download/Zenberen folder is created on first run. A failed mkdirs is only logged,
        // and the screen carries on.
        File file = new File(Environment
                .getExternalStoragePublicDirectory(Environment
                        .DIRECTORY_DOWNLOADS).getAbsoluteFile() + "/Zenberen");
        if (!file.exists()) {
            if (file.mkdirs()) {
                Log.d("MyApp", "Directory created successfully");
            } else {
                Log.e("MyApp", "Failed to create directory");
            }
        } else {
            Log.d("MyApp", "Directory already exists");
        }
        new ActivitySetup(this).apply(this);

        // The extra key depends on the API level: 33 and up read "videouri", 32 and below read
        // "videouri1". The two ranges meet, so exactly one read runs. A missing extra yields null,
        // replacing the empty default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.videoUri = getIntent().getStringExtra("videouri");
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            this.videoUri = getIntent().getStringExtra("videouri1");
        }

        // The interstitial starts loading here so it has time to load before done is tapped. Until
        // it has loaded, interstitialAd stays null and the done button shows no ad.
        final AdManager ads = new AdManager();
        ads.loadInterstitialAd(this);
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View object) {
                // Zero sends only the video as "url". Any preset sends "enhanceAuto" with the
                // filter name, the strength and the video as "path".
                if (adjusterValue == 0){
                    Intent intent = new Intent(VideoEnhanceActivity.this, VideoPlayerActivity.class);
                    intent.putExtra("url", videoUri);
                    VideoEnhanceActivity.this.startActivity(intent);
                } else {
                    Intent intent = new Intent(VideoEnhanceActivity.this, VideoPlayerActivity.class);
                    intent.putExtra("url", "enhanceAuto");
                    intent.putExtra("position", filterName);
                    intent.putExtra("adjusterValue", adjusterValue);
                    intent.putExtra("path", videoUri);
                    VideoEnhanceActivity.this.startActivity(intent);
                }
                // finish() only schedules teardown, so the interstitial can still be shown with
                // this activity right after it.
                finish();
                // Show fullscreen ad when done button is clicked
                if (ads.interstitialAd != null) {
                    ads.interstitialAd.show(VideoEnhanceActivity.this);
                }
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Original starts selected, matching the initial adjusterValue of 0.
        findViewById(R.id.original).setSelected(true);
        findViewById(R.id.original).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View object) {
                // Each preset click opens the 32-second processing dialog, which pauses playback
                // and resumes it when the dialog closes.
                showProcessingDialog();
                findViewById(R.id.original).setSelected(true);
                findViewById(R.id.medium).setSelected(false);
                findViewById(R.id.hihgQuality).setSelected(false);
                findViewById(R.id.veryHihgQuality).setSelected(false);

                // DEFAULT gets no adjust call, and adjusterValue returns to 0, so done sends the
                // plain video. The filterName from an earlier preset is left as it was but is not
                // sent.
                VideoEnhanceActivity.this.glFilter = FilterType.createGlFilter(FilterType.DEFAULT, VideoEnhanceActivity.this);
                VideoEnhanceActivity.this.filterAdjuster = FilterType.createAdjuster(FilterType.DEFAULT);

                VideoEnhanceActivity.this.glView.setGlFilter(VideoEnhanceActivity.this.glFilter);
                adjusterValue = 0;
            }
        });
        findViewById(R.id.medium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View object) {
                showProcessingDialog();
                findViewById(R.id.original).setSelected(false);
                findViewById(R.id.medium).setSelected(true);
                findViewById(R.id.hihgQuality).setSelected(false);
                findViewById(R.id.veryHihgQuality).setSelected(false);
                VideoEnhanceActivity.this.glFilter = FilterType.createGlFilter(FilterType.BRIGHTNESS, VideoEnhanceActivity.this);
                VideoEnhanceActivity.this.filterAdjuster = FilterType.createAdjuster(FilterType.BRIGHTNESS);
                // The strength is applied to the new filter before the view receives it. The same
                // number, 60, is stored in adjusterValue for the done button.
                VideoEnhanceActivity.this.filterAdjuster.adjust(VideoEnhanceActivity.this.glFilter, 60);
                VideoEnhanceActivity.this.glView.setGlFilter(VideoEnhanceActivity.this.glFilter);
                filterName = "BRIGHTNESS";
                adjusterValue = 60;
            }
        });
        findViewById(R.id.hihgQuality).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View object) {
                showProcessingDialog();
                findViewById(R.id.original).setSelected(false);
                findViewById(R.id.medium).setSelected(false);
                findViewById(R.id.hihgQuality).setSelected(true);
                findViewById(R.id.veryHihgQuality).setSelected(false);
                VideoEnhanceActivity.this.glFilter = FilterType.createGlFilter(FilterType.HAZE, VideoEnhanceActivity.this);
                VideoEnhanceActivity.this.filterAdjuster = FilterType.createAdjuster(FilterType.HAZE);
                // HAZE at 50. filterName and adjusterValue are updated to match what the view
                // shows.
                VideoEnhanceActivity.this.filterAdjuster.adjust(VideoEnhanceActivity.this.glFilter, 50);
                VideoEnhanceActivity.this.glView.setGlFilter(VideoEnhanceActivity.this.glFilter);
                filterName = "HAZE";
                adjusterValue = 50;
            }
        });
        findViewById(R.id.veryHihgQuality).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback pauses before either branch, directly on the player.
                VideoEnhanceActivity.this.player.setPlayWhenReady(false);
                boolean isDeviceConnectedToInternet = false;
                if (VideoEnhanceActivity.this.showAds){
                    // Connected only if the active network is up and it is mobile or wifi
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                        isDeviceConnectedToInternet = (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting())
                                || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting());
                    }
                    if (isDeviceConnectedToInternet) {
                        // The progress dialog is stored on ads, which is also handed to
                        // RewardedLoadCallback along with this activity.
                        ads.progressDialog = new ProgressDialog(VideoEnhanceActivity.this);
                        ads.progressDialog.setMessage("Ad is Loading....");
                        ads.progressDialog.setCancelable(false);
                        ads.progressDialog.create();
                        ads.progressDialog.show();
                        RewardedAd.load(VideoEnhanceActivity.this, "REWARDED_AD_UNIT_ID",
                                new AdRequest.Builder().build(), new RewardedLoadCallback(ads, VideoEnhanceActivity.this));
                    } else {
                        ads.handleOffline(VideoEnhanceActivity.this);
                    }
                    // On the ad path all four buttons end up deselected, whether the device was
                    // online or not.
                    findViewById(R.id.original).setSelected(false);
                    findViewById(R.id.medium).setSelected(false);
                    findViewById(R.id.hihgQuality).setSelected(false);
                    findViewById(R.id.veryHihgQuality).setSelected(false);
                } else{
                    showProcessingDialog();
                    findViewById(R.id.original).setSelected(false);
                    findViewById(R.id.medium).setSelected(false);
                    findViewById(R.id.hihgQuality).setSelected(false);
                    findViewById(R.id.veryHihgQuality).setSelected(true);
                }
                // This runs after either branch, so GAMMA at 50 is applied and recorded whether or
                // not an ad was shown or loaded.
                VideoEnhanceActivity.this.glFilter = FilterType.createGlFilter(FilterType.GAMMA, VideoEnhanceActivity.this);
                VideoEnhanceActivity.this.filterAdjuster = FilterType.createAdjuster(FilterType.GAMMA);
                VideoEnhanceActivity.this.filterAdjuster.adjust(VideoEnhanceActivity.this.glFilter, 50);
                VideoEnhanceActivity.this.glView.setGlFilter(VideoEnhanceActivity.this.glFilter);
                filterName = "GAMMA";
                adjusterValue = 50;
            }

        });
        adContainer = findViewById(R.id.ad_view_container);
        Log.d("ContentValues", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
        // The consent update is requested on every create. MobileAds.initialize then runs only if
        // consent already allows ads and this instance has not initialized yet.
        consentManager=ConsentManager.getInstance(this.getApplicationContext());

        consentManager.requestConsentUpdate(this, new MultiTaskCallback(this,0));

        if (consentManager.canRequestAds() && !adsInitialized.getAndSet(true)) {
            MobileAds.initialize(this, new VideoEnhanceInitListener(this));
        }
        // The layout listener is attached to the ad container, whose width loadBannerAd reads.
        // Before layout that width is 0.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(this,0));
    }

    @Override
    public final void onDestroy() {
        // The banner exists only if loadBannerAd ran. It is destroyed before the superclass
        // teardown.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The GL view pauses before it is removed from the wrapper and dropped. onResume builds a
        // new one.
        this.glView.onPause();
        ((MovieWrapperView) findViewById(R.id.layout_movie_wrapper)).removeAllViews();
        this.glView = null;
        // The player is stopped, released and nulled. showProcessingDialog and its countdown check
        // for null, so a dialog still running after a pause does nothing to playback.
        this.player.stop();
        this.player.release();
        this.player = null;

        PlaybackTimer timer = progressHandler;
        if (timer != null) {
            // Clearing running and removing pending what=0 messages stops the progress updates
            // until onResume makes a new timer.
            timer.running = false;
            timer.removeMessages(0);
        }
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();

        // A new player is built on every resume because onPause released the last one.
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(this);
        // A builder may be built only once. ExoPlayer.Builder checks its state before each change
        // and marks itself built in build(), which constructs the player.
        builder.setTrackSelector(defaultTrackSelector);
        this.player = builder.build();

        // The local videoUri hides the string field of the same name. It is parsed from the intent
        // extra read in onCreate.
        Uri videoUri = Uri.parse(this.videoUri);
        MediaItem.Builder media = new MediaItem.Builder();
        media.setUri(videoUri);
        this.player.setMediaItems(Collections.singletonList(media.build()));
        this.player.prepare();
        this.player.setPlayWhenReady(true);
        FilterPlayerView glView = new FilterPlayerView(this);
        this.glView = glView;

        // Attach the player to the GL view, releasing any player it held before
        ExoPlayer newPlayer = this.player;
        // A freshly constructed view may already hold a player. If so, that player is released
        // before the new one takes its place.
        ExoPlayer oldPlayer = glView.player;
        if (oldPlayer != null) {
            oldPlayer.release();
            glView.player = null;
        }
        glView.player = newPlayer;
        // The view listens to player events, and its renderer gets the same player reference.
        newPlayer.addListener(glView);
        glView.renderer.player = newPlayer;

        this.glView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ((MovieWrapperView) findViewById(R.id.layout_movie_wrapper)).addView(this.glView);
        this.glView.onResume();
        PlaybackTimer timer = new PlaybackTimer();
        progressHandler = timer;
        timer.callback = new ConsentCallback(this, 3);
        timer.running = true;
        // Calling handleMessage directly runs the first progress step at once. The callback and
        // the running flag must be set first.
        timer.handleMessage(new Message());
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }
    /**
     * Pauses playback if it is playing and shows a non-cancelable dialog for 32 seconds, switching
     * between a spinner and status text every 4 seconds. When the countdown ends, the dialog is
     * dismissed and playback resumes, but only if the activity is still alive and a player exists.
     * It returns at once when there is no player, that is, while paused.
     */
    public final void showProcessingDialog() {
        if (player == null) return;

        if (player.isPlaying()) {
            player.setPlayWhenReady(false);
            play.setImageResource(R.drawable.ic_outline_play_arrow_24);
        }
        if (!showAds){
            findViewById(R.id.ad).setVisibility(View.GONE);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_processing, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        // Fails with a NullPointerException here if the dialog has no window, before the
        // background is set.
        Objects.requireNonNull(window);
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        final TextView txtProgress = dialogView.findViewById(R.id.txtProgress);
        final SpinKitView spinKit = dialogView.findViewById(R.id.spin_kit);
        new CountDownTimer(32000, 4000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Converts the time left into a stage from 8 down to 1. For example, the first
                // tick with about 31,990 ms left gives 31990/4000 = 7, plus 1 = 8. With 27,990 ms
                // left it gives 6 + 1 = 7, "Collecting information...".
                long stage = (millisUntilFinished / 4000) + 1;
                // Stages 4 and 3 have no branch, so "Creating AI Model..." stays on screen through
                // them.
                if (stage == 8) {
                    spinKit.setVisibility(View.VISIBLE);
                    txtProgress.setVisibility(View.GONE);
                } else if (stage == 7) {
                    spinKit.setVisibility(View.GONE);
                    txtProgress.setVisibility(View.VISIBLE);
                    txtProgress.setText("Collecting information...");
                } else if (stage == 6) {
                    spinKit.setVisibility(View.VISIBLE);
                    txtProgress.setVisibility(View.GONE);
                } else if (stage == 5) {
                    spinKit.setVisibility(View.GONE);
                    txtProgress.setVisibility(View.VISIBLE);
                    txtProgress.setText("Creating AI Model...");
                } else if (stage == 2) {
                    spinKit.setVisibility(View.VISIBLE);
                    txtProgress.setVisibility(View.GONE);
                } else if (stage == 1) {
                    spinKit.setVisibility(View.GONE);
                    txtProgress.setVisibility(View.VISIBLE);
                    txtProgress.setText("Processing...");
                }
            }

            @Override
            public void onFinish() {
                // The countdown outlives the activity. This guard keeps it from touching the
                // dialog or player after finish or destroy.
                if (!isFinishing() && !isDestroyed()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Playback resumes only if it is not already playing, and the icon switches to
                    // pause to match.
                    if (player != null && !player.isPlaying()) {
                        player.setPlayWhenReady(true);
                        if (play != null) {
                            play.setImageResource(R.drawable.ic_baseline_pause_presentation_24);
                        }
                    }
                }
            }
        }.start();
    }


    /**
     * Builds a new adaptive banner sized to the container, puts it in as the container's only
     * child and requests an ad. Each call replaces bannerAd and gives the banner a listener with a
     * fresh retry flag.
     */
    public final void loadBannerAd() {
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId("BANNER_AD_UNIT_ID"); // Replace with your ad unit ID

        // Adaptive banner width in dp, falling back to the screen width before layout
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts the width from pixels to dp. For example, 1080 px at density 2.75 gives 392.7,
        // truncated to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);

        adContainer.removeAllViews(); // Clear any existing views
        adContainer.addView(bannerAd);

        // Set an AdListener to handle ad events
        bannerAd.setAdListener(new AdListener() {
            // Kept per listener. A later loadBannerAd call gets a new listener, so it may retry
            // once again.
            boolean retrying;
            @Override
            public void onAdLoaded() {
                // Ad has successfully loaded
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // The retry is posted to the main looper only when no banner content is showing,
                // and only once: the retries' own failures start none.
                if (!retrying && (bannerAd == null || bannerAd.getChildCount() == 0)) {
                    retrying = true;
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The runnable gets the same main-looper handler it was posted on.
                    handler.post(new VideoEnhanceAdRetryRunnable(VideoEnhanceActivity.this, handler));
                }
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

}
