/*
 * Either exports a filtered copy of a video or plays one directly, depending on the url extra. For
 * export, the filter type's adjuster applies adjusterValue, and f_2 writes from path to a new
 * timestamped file while VideoProgressCallback gets this activity and the progress bar. For
 * playback, the play view is shown and progressRunnable updates the position label through handler
 * until onDestroy removes it. Share scans videoPath first and hands the result to
 * VideoShareScanListener.
 */
package app.zenberen.dstudio.Activity;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.creation.VideoProgressCallback;
import app.creation.VideoShareScanListener;

import com.olustur.stickermaker.R;

import filter.FilterType;

import glfilter.ShaderFilter;

import java.io.File;

import u3.f_2;

/**
 * Plays a video. With url "enhanceAuto" it first exports "path" through the filter named by
 * "position" at strength "adjusterValue" into Download/Zenberen, and DispatchRunnable case 0 plays
 * the result; any other url is played at once.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    public String videoPath, generatedPath;
    public VideoView videoView;
    public Handler handler;
    /**
     * Guards the label, so the runnable reads the VideoView position only after playback has been
     * started.
     */
    public boolean ready;
    /**
     * Shows the playback position in seconds and runs again every second until onDestroy.
     */
    public Runnable progressRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        videoView = findViewById(R.id.video_view);
        final TextView position = findViewById(R.id.position);
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (ready) {
                    // Integer division truncates: 4999 ms shows as 4 s.
                    position.setText(videoView.getCurrentPosition() / 1000 + " s");
                }
                // The runnable reposts itself even when not ready, so the one-second loop never
                // lapses.
                handler.postDelayed(this, 1000);
            }
        };
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VideoShareScanListener receives the activity twice, as context and as target.
                MediaScannerConnection.scanFile(VideoPlayerActivity.this, new String[]{videoPath}, null,
                        new VideoShareScanListener(VideoPlayerActivity.this, VideoPlayerActivity.this));
            }
        });

        String url = getIntent().getStringExtra("url");
        if ("enhanceAuto".equals(url)) {
            // valueOf throws IllegalArgumentException when position is not an exact FilterType
            // name, and NullPointerException when the extra is missing.
            FilterType type = FilterType.valueOf(getIntent().getStringExtra("position"));
            ShaderFilter filter = FilterType.createGlFilter(type, this);
            // createAdjuster returns null for DEFAULT, so this line needs an adjustable type; the
            // default strength 0 applies the adjuster's min.
            FilterType.createAdjuster(type).adjust(filter, getIntent().getIntExtra("adjusterValue", 0));
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Zenberen");
            // The mkdirs result is not checked; it is false also when the folder already exists.
            dir.mkdirs();
            // The millisecond timestamp gives each export its own file name in the shared folder.
            generatedPath = new File(dir, "Zenberen_" + System.currentTimeMillis() + ".mp4").getPath();
            ProgressBar bar = findViewById(R.id.progress);
            new f_2(getIntent().getStringExtra("path"), generatedPath).filter(filter)
                    .listener(new VideoProgressCallback(this, bar)).start();
        } else {
            videoPath = url;
            findViewById(R.id.play_video).setVisibility(View.VISIBLE);
            findViewById(R.id.generating_video).setVisibility(View.GONE);
            videoView.setVideoPath(videoPath);
            videoView.start();
            // With no argument, the Handler binds to the looper of the current thread, which in
            // onCreate is the main thread.
            handler = new Handler();
            ready = true;
            // The first tick comes after one second, and the runnable then reschedules itself.
            handler.postDelayed(progressRunnable, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Removing the pending runnable ends its self-reposting loop, which would otherwise
            // keep running after destroy.
            handler.removeCallbacks(progressRunnable);
        }
        super.onDestroy();
    }
}
