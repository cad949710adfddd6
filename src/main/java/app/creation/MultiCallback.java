/*
 * Routes many unrelated callback interfaces through one class: each instance holds a target and an
 * int kind, and every callback casts target to the type it needs before handing the work on.
 * execute, onDefaultDisplayChanged and e switch on kind; the other methods ignore it. If the
 * target does not match the interface the instance is used through, the call fails with
 * ClassCastException.
 */
package app.creation;

import android.util.Log;
import android.view.Display;
import android.view.View;

import app.zenberen.dstudio.Activity.ConsentManager;
import app.zenberen.dstudio.Activity.HomeActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.ump.FormError;

import d5.a0_2;
import d5.l0_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import q6.h_2;

import x8.d0_2;
import x8.m0_2;

public final class MultiCallback implements ConsentManager.ConsentCallback, h8.a_2, com.applovin.exoplayer2.c.i_2.a_2, com.applovin.exoplayer2.m.m_2.b_2.a_2, com.applovin.impl.sdk.j_2.a_2, com.applovin.impl.privacy.a.c_2.a_2, a5.b_2.a_2, ListenerSet.Event, d5.t_2.e, Consumer, h_2.a_2.a_3, n9.a_2.a_3, Continuation {
    /**
     * Branch selector: execute uses 6, 7 and 8, onDefaultDisplayChanged uses 3, and e uses 14,
     * with any other value falling to each method's default branch.
     */
    public final int kind;
    /**
     * Each callback casts this object to its own expected type; it is fixed at construction and
     * never replaced.
     */
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentGatheringComplete(FormError formError) {
        HomeActivity homeActivity = (HomeActivity) this.target;
        if (formError != null) {
            // A form error is only logged; the consent and privacy checks below still run.
            Log.w("ContentValues", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }
        // canRequestAds is evaluated first, so mobileAdsInitialized is flipped only when ads are
        // allowed, and MobileAds.initialize runs at most once per HomeActivity even if this
        // callback repeats.
        if (homeActivity.consentManager.canRequestAds() && !homeActivity.mobileAdsInitialized.getAndSet(true)) {
            MobileAds.initialize(homeActivity, new HomeAdInitListener(homeActivity));
        }
        if (homeActivity.consentManager.isPrivacyOptionsRequired()) {
            homeActivity.invalidateOptionsMenu();
        }
    }

    @Override
    public final void d(h8.p_2 task) {
        r2.a_2 reviewHelper = (r2.a_2) this.target;
        reviewHelper.getClass();
        // reviewHelper.b is overwritten with task.b() only when task.c() is true; otherwise its
        // previous value is kept.
        if (task.c()) {
            reviewHelper.b = (ReviewInfo) task.b();
        }
    }

    @Override
    public final void accept(Object dispatcher) {
        Exception exception = (Exception) this.target;
        ((DrmSessionEventListener.EventDispatcher) dispatcher).drmSessionManagerError(exception);
    }

    @Override
    public final Object execute() {
        // Kinds 6 and 8 return what the target's call yields; kind 7 and the default run only for
        // their side effects and return null.
        switch (this.kind) {
            case 6:
                return ((z4.d_2) this.target).y();
            case 7:
                ((y4.j_2) this.target).i.e();
                return null;
            case 8:
                return ((z4.c_2) this.target).g();
            default:
                y4.l_2 initializer = (y4.l_2) this.target;
                for (s4.s_2 entry : initializer.b.A()) {
                    initializer.c.b(entry, 1);
                }
                return null;
        }
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        switch (this.kind) {
            case 3:
                com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
                return;
            default:
                h_2 frameHelper = (h_2) this.target;
                if (display != null) {
                    // Refresh period in nanoseconds: at 60 Hz, 1e9 / 60 truncates to 16,666,666.
                    long refreshRate = (long) (1.0E9d / display.getRefreshRate());
                    frameHelper.j = refreshRate;
                    // k is 80 percent of that period, 13,333,332 at 60 Hz; multiplying before
                    // dividing keeps integer division from discarding the fraction early.
                    frameHelper.k = (refreshRate * 80) / 100;
                    return;
                }
                Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                // With no display, both fields fall back to C.TIME_UNSET.
                frameHelper.j = C.TIME_UNSET;
                frameHelper.k = C.TIME_UNSET;
                return;
        }
    }

    @Override
    public final void invoke(Object listener) {
        // The target is passed as the single argument to Q on every listener reached.
        a0_2 argument = (a0_2) this.target;
        ((d5.l0_2.b_2) listener).Q(argument);
    }

    @Override
    public final void onFlowCompleted(com.applovin.impl.privacy.a.a_2 flowResult) {
        com.applovin.impl.privacy.a.c_2.d((com.applovin.impl.privacy.a.c_2) this.target, flowResult);
    }

    @Override
    public final void onBlackViewDetected(View view) {
        com.applovin.impl.adview.activity.b.a_2.h((com.applovin.impl.adview.activity.b.a_2) this.target, view);
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 outputBuffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.target, (com.applovin.exoplayer2.i.k_2) outputBuffer);
    }

    @Override
    public final void e(n9.b_2 provider) {
        switch (this.kind) {
            case 14:
                t8.a_2 deferredAnalytics = (t8.a_2) this.target;
                deferredAnalytics.getClass();
                a4.a_2 logger = a4.a_2.h;
                logger.f("AnalyticsConnector now available.");
                o8.a_2 analyticsConnector = (o8.a_2) provider.get();
                v8.e eventLogger = new v8.e(analyticsConnector);
                t8.b_2 connectorListener = new t8.b_2();
                // Registration is tried under the "clx" origin first and then under "crash"; a
                // null from both means no listener was attached.
                o8.b_2 registration = analyticsConnector.b("clx", connectorListener);
                if (registration == null) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                    }
                    registration = analyticsConnector.b("crash", connectorListener);
                    if (registration != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                    }
                }
                if (registration != null) {
                    logger.f("Registered Firebase Analytics listener.");
                    v8.d_2 receiver = new v8.d_2();
                    v8.c_2 timedLogger = new v8.c_2(eventLogger, TimeUnit.MILLISECONDS);
                    // While holding the target's monitor, every handler already queued in
                    // deferredAnalytics.c is added to the new receiver before the receiver and
                    // timed logger are published to both the listener and the target, so code
                    // locking the same object sees either the old pair or the full new one.
                    synchronized (deferredAnalytics) {
                        for (w8.a_2 handler : deferredAnalytics.c) {
                            receiver.a(handler);
                        }
                        connectorListener.b = receiver;
                        connectorListener.a = timedLogger;
                        deferredAnalytics.b = receiver;
                        deferredAnalytics.a = timedLogger;
                    }
                } else {
                    logger.m("Could not register Firebase Analytics listener; a listener is already registered.", null);
                }
                return;
            default:
                ((u9.a_2) provider.get()).a();
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                    return;
                }
                return;
        }
    }

    /**
     * Returns a Boolean: true once the report is enqueued, even if its file could not be deleted,
     * and false when the task failed.
     */
    @Override
    public final Object then(Task task) {
        ((m0_2) this.target).getClass();
        boolean enqueued;
        if (task.isSuccessful()) {
            d0_2 result = (d0_2) task.getResult();
            a4.a_2 logger = a4.a_2.h;
            logger.f("Crashlytics report successfully enqueued to DataTransport: " + result.c());
            File file = result.b();
            // The enqueued report's file is deleted right away; a failed delete is logged as a
            // warning and does not change the result.
            if (file.delete()) {
                logger.f("Deleted report file: " + file.getPath());
            } else {
                logger.m("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return enqueued;
    }
}
