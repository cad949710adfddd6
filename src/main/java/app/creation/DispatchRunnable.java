/*
 * Packs a case number, a target and an argument into one Runnable, so that many different deferred
 * calls can share a single class. run() switches on the type, casts both objects to the types that
 * case expects and performs the call. Callers must pair each type with matching objects, because a
 * wrong pairing fails with ClassCastException only when run() executes, not at construction.
 * VideoProgressCallback.onCompleted posts case 0 to the main looper to finish a video export in
 * VideoPlayerActivity. Cases 1 to 21 forward to static methods elsewhere, and any type outside 0
 * to 28 runs the default branch.
 */
package app.creation;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.zenberen.dstudio.Activity.VideoPlayerActivity;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.olustur.stickermaker.R;

import d5.t0_2;

import java.util.Map;

public final class DispatchRunnable implements Runnable {
    /**
     * Both are held as Object and only cast inside run(), so nothing about them is checked when
     * the instance is built. A null is passed through to cases that accept it, as case 22 tests
     * its surface for null.
     */
    public final Object target, argument;
    /**
     * Selects the branch of run(): 0 to 28 pick a case, and any other value, negative ones
     * included, takes the default branch.
     */
    public final int type;
    public DispatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
    @Override 
    public final void run() {
        switch (type) {
            case 0: {
                // VideoProgressCallback.onCompleted passes itself as the target and its progress
                // bar as the argument through the main looper, so the view work below runs on the
                // UI thread.
                VideoProgressCallback callback = (VideoProgressCallback) target;
                ProgressBar bar = (ProgressBar) argument;
                // Forces the bar to full, since onProgress truncates the fraction and its last
                // update may show less, for example 0.999 showing as 99.
                bar.setProgress(100);
                VideoPlayerActivity activity = callback.activity;
                // videoPath is assigned before setVideoPath reads it, so the player opens the
                // newly generated file rather than the previous path.
                activity.videoPath = activity.generatedPath;
                activity.findViewById(R.id.play_video).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.generating_video).setVisibility(View.GONE);
                activity.videoView.setVideoPath(activity.videoPath);
                activity.videoView.start();
                // new Handler() binds to the current thread's looper, which is the main one here
                // because this case is posted there.
                activity.handler = new Handler();
                activity.ready = true;
                // progressRunnable first runs 1000 ms after playback starts, by which time ready
                // is already true.
                activity.handler.postDelayed(activity.progressRunnable, 1000);
                break;
            }
            case 1: {
                // Cases 1 to 21 only cast the two objects and hand them to a static method of the
                // named class; everything further happens inside that method.
                com.applovin.exoplayer2.b.g_2.a_2.d((com.applovin.exoplayer2.b.g_2.a_2) target, (Exception) argument);
                break;
            }
            case 2: {
                com.applovin.exoplayer2.b.g_2.a_2.f((com.applovin.exoplayer2.b.g_2.a_2) target,
                        (com.applovin.exoplayer2.c.e) argument);
                break;
            }
            case 3: {
                com.applovin.exoplayer2.l.w_2.a((com.applovin.exoplayer2.l.w_2) target,
                        (com.applovin.exoplayer2.l.w_2.b_2) argument);
                break;
            }
            case 4: {
                com.applovin.exoplayer2.m.n_2.a_2.g((com.applovin.exoplayer2.m.n_2.a_2) target,
                        (com.applovin.exoplayer2.c.e) argument);
                break;
            }
            case 5: {
                com.applovin.exoplayer2.m.n_2.a_2.b((com.applovin.exoplayer2.m.n_2.a_2) target, (String) argument);
                break;
            }
            case 6: {
                com.applovin.impl.adview.activity.b.a_2.i((com.applovin.impl.adview.n_2) target, (Runnable) argument);
                break;
            }
            case 7: {
                com.applovin.impl.adview.b_2.o((com.applovin.impl.adview.b_2) target, (AppLovinAd) argument);
                break;
            }
            case 8: {
                com.applovin.impl.adview.b_2.u((com.applovin.impl.adview.b_2) target, (WebView) argument);
                break;
            }
            case 9: {
                com.applovin.impl.adview.q.f((com.applovin.impl.adview.q) target, (Context) argument);
                break;
            }
            case 10: {
                com.applovin.impl.mediation.d.a_2.a((com.applovin.impl.mediation.d.a_2) target,
                        (com.applovin.impl.mediation.b.f_2) argument);
                break;
            }
            case 11: {
                com.applovin.impl.mediation.debugger.ui.b.a_2.b(
                        (com.applovin.impl.mediation.debugger.ui.b.a_2) target, (Context) argument);
                break;
            }
            case 12: {
                com.applovin.impl.sdk.a.b_2.b((com.applovin.impl.sdk.a.b_2) target, (WebView) argument);
                break;
            }
            case 13: {
                com.applovin.impl.sdk.a.b_2.f((com.applovin.impl.sdk.a.b_2) target, (String) argument);
                break;
            }
            case 14: {
                com.applovin.impl.sdk.n_2.a((com.applovin.impl.sdk.n_2) target,
                        (AppLovinSdk.SdkInitializationListener) argument);
                break;
            }
            case 15: {
                com.applovin.impl.sdk.n_2.c((com.applovin.impl.sdk.n_2) target, (String) argument);
                break;
            }
            case 16: {
                com.applovin.impl.sdk.utils.f_2.a((com.applovin.impl.sdk.utils.f_2) target, (Runnable) argument);
                break;
            }
            case 17: {
                ImageView view = (ImageView) target;
                // The argument order is reversed here: the Uri goes first in the call, although
                // the view is stored as target.
                com.applovin.impl.sdk.utils.l_2.e((Uri) argument, view);
                break;
            }
            case 18: {
                com.applovin.impl.sdk.utils.m_2.q((AppLovinAdDisplayListener) target, (AppLovinAd) argument);
                break;
            }
            case 19: {
                com.applovin.impl.sdk.utils.m_2.j((AppLovinAdClickListener) target, (AppLovinAd) argument);
                break;
            }
            case 20: {
                com.applovin.impl.sdk.utils.m_2.B((AppLovinAdDisplayListener) target, (String) argument);
                break;
            }
            case 21: {
                com.applovin.impl.sdk.utils.m_2.Q((AppLovinNativeAdLoadListener) target, (AppLovinError) argument);
                break;
            }
            case 22: {
                x3.b_2 owner = (x3.b_2) target;
                Surface surface = (Surface) argument;
                t0_2 player = owner.r;
                player.t();
                player.r(surface);
                // A non-null surface gives -1 and a null one gives 0, and the same value is passed
                // as both arguments after t() and r(surface) have run in that order.
                int i = surface != null ? -1 : 0;
                player.m(i, i);
                break;
            }
            case 23: {
                f5.k_2.a_2 dispatcher = (f5.k_2.a_2) target;
                Exception exception = (Exception) argument;
                dispatcher.b.w(exception);
                break;
            }
            case 24: {
                DrmSessionEventListener.EventDispatcher pair = (DrmSessionEventListener.EventDispatcher) target;
                ((com.google.android.exoplayer2.drm.e) argument).P(pair.windowIndex, pair.mediaPeriodId);
                break;
            }
            case 25: {
                // Always fails with a NullPointerException.
                throw null;
            }
            case 26: {
                NetworkTypeObserver observer = (NetworkTypeObserver) target;
                NetworkTypeObserver.Listener listener = (NetworkTypeObserver.Listener) argument;
                // The network type is read when this runs, not when it was posted, so the listener
                // gets the value current at delivery.
                listener.onNetworkTypeChanged(observer.getNetworkType());
                break;
            }
            case 27: {
                q6.k_2.a_2 dispatcher = (q6.k_2.a_2) target;
                String str = (String) argument;
                dispatcher.b.i(str);
                break;
            }
            case 28: {
                Map.Entry entry = (Map.Entry) target;
                l9.a_2 event = (l9.a_2) argument;
                ((l9.b_2) entry.getKey()).a(event);
                break;
            }
            default: {
                s8.a_2 factory = (s8.a_2) target;
                Runnable run = (Runnable) argument;
                // Priority and StrictMode policy are applied to the current thread before the
                // wrapped runnable, so it runs under them. A null policy leaves the existing one
                // in place, and neither setting is reset after run returns.
                android.os.Process.setThreadPriority(factory.c);
                StrictMode.ThreadPolicy policy = factory.d;
                if (policy != null) StrictMode.setThreadPolicy(policy);

                run.run();
                break;
            }
        }
    }
}
