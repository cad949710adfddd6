/*
 * Shows ExoPlayer video through a ShaderFilter that can be swapped, using a GLSurfaceView that
 * draws only on request. Frames go from the player into a SurfaceTexture, whose onFrameAvailable
 * flags a frame and requests a render; onDrawFrame then latches the frame and draws it.
 * setGlFilter updates the main-thread field and queues the change to the renderer's copy, which is
 * relinked on the GL thread at the next draw. renderer.player must be set before the surface is
 * created, because the posted setVideoSurface uses it.
 */
package glview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import filter.FilterType;

import glfilter.ShaderFilter;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Shows the player's video through a ShaderFilter. The renderer hands the player a Surface on an
 * external texture and draws each new frame through the current filter, centred at the video's
 * aspect ratio inside the view.
 */
public class FilterPlayerView extends GLSurfaceView implements Player.Listener {
    public final FilterRenderer renderer;
    /**
     * This is the view's own reference; the surface goes to renderer.player, which is a separate
     * field.
     */
    public ExoPlayer player;
    /** The filter last set; the renderer takes it up on the GL thread. */
    public ShaderFilter filter;
    /** Width over height of the video, or 0 before its size is known. */
    public volatile float aspect;

    public FilterPlayerView(Context context) {
        super(context);
        // This must come before setRenderer, as GLSurfaceView requires the client version before
        // the renderer starts.
        setEGLContextClientVersion(2);
        // Starts with the pass-through filter, shared with the renderer until setGlFilter replaces
        // it.
        filter = FilterType.createGlFilter(FilterType.DEFAULT, context);
        renderer = new FilterRenderer(this, filter);
        setRenderer(renderer);
        // Drawing happens only on requestRender: for a new frame, a new filter or a new size.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void setGlFilter(final ShaderFilter filter) {
        this.filter = filter;
        queueEvent(new Runnable() {
            @Override
            public void run() {
                // Assigned on the GL thread, so onDrawFrame never sees the filter change between
                // its relink check and its draw.
                renderer.filter = filter;
            }
        });
        // Redraws even when no new frame has arrived, so a still picture shows the new filter.
        requestRender();
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // Zero sizes are skipped, so aspect is never set to 0 or infinity here.
        if (videoSize.width > 0 && videoSize.height > 0) {
            // pixelWidthHeightRatio corrects for non-square pixels: 1440x1080 at ratio 1.333 gives
            // 1440 * 1.333 / 1080 ≈ 1.78.
            aspect = videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height;
            requestRender();
        }
    }

    /**
     * Draws on the GL thread. A new EGL context (after each pause) gets a new texture and Surface,
     * and the filter's program is built again.
     */
    public static final class FilterRenderer implements GLSurfaceView.Renderer,
            SurfaceTexture.OnFrameAvailableListener {
        public final FilterPlayerView view;
        public ExoPlayer player;
        public ShaderFilter filter;
        /** The filter whose program is linked in the current context, if any. */
        private ShaderFilter linked;
        private final float[] texMatrix = new float[16];
        private int texture;
        private SurfaceTexture surfaceTexture;
        /**
         * Set by the frame callback and cleared on the GL thread, both under this renderer's lock.
         */
        private boolean frameAvailable;
        private int width;
        private int height;

        public FilterRenderer(FilterPlayerView view, ShaderFilter filter) {
            this.view = view;
            this.filter = filter;
        }

        @Override
        public void onSurfaceCreated(GL10 unused, EGLConfig config) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            texture = textures[0];
            // Linear filtering only; external textures have no mipmaps, so the min filter cannot
            // use them.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // The previous SurfaceTexture belongs to the lost context and is released before its
            // replacement is made.
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
            surfaceTexture = new SurfaceTexture(texture);
            surfaceTexture.setOnFrameAvailableListener(this);
            final Surface surface = new Surface(surfaceTexture);
            // The new context holds no programs, so clearing linked forces setup on the next draw;
            // the old program is not released because its name belongs to the lost context.
            linked = null;
            // The player is used on the main thread only.
            view.post(new Runnable() {
                @Override
                public void run() {
                    // This uses the renderer's player field, which must be set by the time the
                    // post runs.
                    player.setVideoSurface(surface);
                }
            });
        }

        @Override
        public void onSurfaceChanged(GL10 unused, int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void onDrawFrame(GL10 unused) {
            // The check compares object identity: a new filter object from setGlFilter releases
            // the old program and sets up the new one on this thread.
            if (linked != filter) {
                if (linked != null) {
                    linked.release();
                }
                filter.setup();
                linked = filter;
            }
            // Shares the lock with onFrameAvailable, and the flag is cleared only after latching,
            // so a frame signalled during the update is not lost; several signals between draws
            // collapse into one update.
            synchronized (this) {
                if (frameAvailable) {
                    surfaceTexture.updateTexImage();
                    surfaceTexture.getTransformMatrix(texMatrix);
                    frameAvailable = false;
                }
            }
            // glClear ignores the viewport, so the whole surface, bars included, is cleared.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            // Fit the video's shape into the surface, centred; black fills the rest.
            int w = width;
            int h = height;
            float aspect = view.aspect;
            // Before the video size is known, aspect is 0 and the whole surface is used.
            if (aspect > 0) {
                // For a 1080x1920 surface at aspect 1.78, 1080 > 3418 is false, so h = round(1080
                // / 1.78) = 607 and the viewport starts at y = (1920 - 607) / 2 = 656.
                if (w > h * aspect) {
                    w = Math.round(h * aspect);
                } else {
                    h = Math.round(w / aspect);
                }
            }
            GLES20.glViewport((width - w) / 2, (height - h) / 2, w, h);
            filter.draw(texture, texMatrix);
        }

        @Override
        public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
            frameAvailable = true;
            // May run on any thread; requestRender schedules one onDrawFrame on the GL thread.
            view.requestRender();
        }
    }
}
