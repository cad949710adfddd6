/*
 * Bundles callback interfaces from many libraries into one class, whose callbacks mostly cast a
 * stored target to the type they need. kind picks the branch in onConsentGatheringComplete, then
 * and apply, while the other methods ignore it. The heaviest branch, apply with kind 2, sends a
 * gzip JSON POST and turns connection, encoding and HTTP outcomes into a response object holding a
 * status code, an optional redirect URL and a number read from the body. Checked exceptions raised
 * inside apply are rethrown unchanged through sneakyThrow.
 */
package app.creation;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import app.zenberen.dstudio.Activity.ConsentManager;
import app.zenberen.dstudio.Activity.VideoEnhanceActivity;
import app.zenberen.dstudio.Activity.VideoListActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.FormError;

import d5.l0_2;

import g5.h_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class MultiTaskCallback implements ConsentManager.ConsentCallback, z4.n_2.a_2, ListenerSet.IterationFinishedEvent, ListenerSet.Event, j5.a_2.d_2, u5.n_2.f_2, h_2.a_2, v8.a_2, n9.a_2.a_3, Continuation, p4.e, OnSuccessListener, yc.o_2.b_2 {
    /**
     * Branch selector: 0 in onConsentGatheringComplete, 14 in then, and 2, 5 and 6 in apply; any
     * other value takes that method's default branch.
     */
    public final int kind;
    /**
     * This is cast on each call to the type the called callback expects, so it must match how this
     * instance was built.
     */
    public final Object target;

    public MultiTaskCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void e(n9.b_2 provider) {
        u8.b_2 nativeProvider = (u8.b_2) this.target;
        nativeProvider.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        u8.a_2 nativeComponent = (u8.a_2) provider.get();
        // The component is published through nativeProvider.b.set, replacing any value held
        // before.
        nativeProvider.b.set(nativeComponent);
    }

    @Override
    public final void a(Bundle bundle) {
        ((t8.a_2) this.target).a.a(bundle);
    }

    @Override
    public final void b(h_2 buffer) {
        g5.i_2 decoder = (d6.b_2) this.target;
        d6.i_2 outputBuffer = (d6.i_2) buffer;
        // The buffer is returned under decoder.b's monitor, the same object notify is called on,
        // as Object.notify requires.
        synchronized (decoder.b) {
            outputBuffer.a = 0;
            outputBuffer.c = null;
            // Post-increment: the buffer lands at the old count, so with h at 2 it fills f[2] and
            // h becomes 3.
            int index = decoder.h++;
            decoder.f[index] = outputBuffer;
            // Wake the waiting thread when there is queued work and a free buffer
            if (!decoder.c.isEmpty() && decoder.h > 0) {
                decoder.b.notify();
            }
        }
    }

    @Override
    public final void onConsentGatheringComplete(FormError formError) {
        // Both kinds run the same steps for their own activity and pass it to its own init
        // listener; kind 0 is the video enhance screen and any other value is the video list
        // screen.
        switch (kind) {
            case 0:
                VideoEnhanceActivity videoEnhanceActivity = (VideoEnhanceActivity) target;
                if (formError != null) {
                    Log.w("ContentValues", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                }
                // canRequestAds comes first, so adsInitialized is only set once ads are allowed,
                // and MobileAds.initialize runs at most once per activity.
                if (videoEnhanceActivity.consentManager.canRequestAds() && !videoEnhanceActivity.adsInitialized.getAndSet(true)) {
                    MobileAds.initialize(videoEnhanceActivity, new VideoEnhanceInitListener(videoEnhanceActivity));
                }
                if (videoEnhanceActivity.consentManager.isPrivacyOptionsRequired()) {
                    videoEnhanceActivity.invalidateOptionsMenu();
                    return;
                }
                return;
            default:
                VideoListActivity videoListActivity = (VideoListActivity) target;
                if (formError != null) {
                    Log.w("ContentValues", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                }
                if (videoListActivity.consentManager.canRequestAds() && !videoListActivity.adsInitialized.getAndSet(true)) {
                    MobileAds.initialize(videoListActivity, new VideoListInitListener(videoListActivity));
                }
                if (videoListActivity.consentManager.isPrivacyOptionsRequired()) {
                    videoListActivity.invalidateOptionsMenu();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 14:
                ((CountDownLatch) target).countDown();
                return null;
            default:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                // Copies the task's outcome into the source; a task that is neither successful nor
                // carries an exception, such as a cancelled one, leaves the source untouched.
                if (task.isSuccessful()) {
                    taskCompletionSource.setResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.setException(task.getException());
                }
                return null;
        }
    }

    @Override
    public final Object apply(Object input) {
        try {
            switch (kind) {
                case 2:
                    q4.b_2.a_2 request = (q4.b_2.a_2) input;
                    q4.b_2 backend = (q4.b_2) target;
                    backend.getClass();
                    URL url = request.a;
                    String requestTag = w4.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(requestTag, Log.INFO)) {
                        Log.i(requestTag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30 seconds while the read timeout comes from
                    // backend.g; redirects are not followed, so 301, 302 and 307 can be handed
                    // back below.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The body is encoded through backend.a.b into the gzip stream; closing both
                    // streams here finishes the gzip trailer before the response code is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.a.b(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        // Connection failures become a 500 response with no redirect and 0, and
                        // encoding or other I/O failures while writing become 400, so neither
                        // reaches the caller as an exception.
                        w4.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new q4.b_2.b_3(500, null, 0L);
                    } catch (h9.b_2 | IOException e) {
                        w4.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new q4.b_2.b_3(400, null, 0L);
                    }
                    // getResponseCode is outside the inner try, so an IOException here escapes to
                    // the outer catch and is rethrown.
                    int responseCode = httpURLConnection.getResponseCode();
                                        String statusTag = w4.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(statusTag, Log.INFO)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    w4.a_2.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    w4.a_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // Any status other than the three redirects returns here: 200 reads a number
                    // from the body, gunzipping it only when the server says gzip, and every other
                    // code returns 0.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode == 200) {
                            try (InputStream inputStream = httpURLConnection.getInputStream();
                                 InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                                return new q4.b_2.b_3(responseCode, null, r4.n_2.a(new BufferedReader(new InputStreamReader(gZIPInputStream))).a);
                            }
                        } else {
                            return new q4.b_2.b_3(responseCode, null, 0L);
                        }
                    }
                    // For 301, 302 and 307 the Location header becomes the redirect URL in the
                    // response, with 0 as the third value.
                    return new q4.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                case 5:
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) input;
                    // Groups rows by column 0: rows (7, a, b), (7, c, d) and (9, e, f) leave key 7
                    // with two entries and key 9 with one, and a set is created the first time a
                    // key appears.
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(j));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(j), set);
                        }
                        set.add(new z4.n_2.b_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                case 6:
                    z4.n_2 store = (z4.n_2) target;
                    Cursor cursor2 = (Cursor) input;
                    // Every row's id in column 0 and string in column 1 are passed to store.f with
                    // MAX_RETRIES_REACHED.
                    while (cursor2.moveToNext()) {
                        int eventId = cursor2.getInt(0);
                        String string = cursor2.getString(1);
                        store.f(eventId, v4.c_2.a_2.MAX_RETRIES_REACHED, string);
                    }
                    return null;
                default:
                    v9.k_2 eventLogger = (v9.k_2) target;
                    v9.w_2 sessionEvent = (v9.w_2) input;
                    eventLogger.getClass();
                    v9.x_2.a.getClass();
                    // The encoded event is logged, then returned as bytes in UTF-8.
                    String encoded = v9.x_2.b.a(sessionEvent);
                    Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                    Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                    return encoded.getBytes(Charsets.UTF_8);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves apply as the same object, so callers catch
            // IOException and the like by their real types.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original Throwable is thrown as is and
        // the method never returns normally.
        throw (T) thrown;
    }

    @Override
    public final void onSuccess(Object appSetIdInfo) {
        com.vungle.ads.internal.platform.a_2.b((com.vungle.ads.internal.platform.a_2) this.target, (AppSetIdInfo) appSetIdInfo);
    }

    /**
     * Hands the target's x field to G on each listener reached.
     */
    @Override
    public final void invoke(Object listener) {
        ((l0_2.b_2) listener).G(((d5.q) this.target).x);
    }

    /**
     * Runs after an iteration finishes; the FlagSet of events is ignored and b() is called on each
     * listener.
     */
    @Override
    public final void invoke(Object listener, FlagSet events) {
        ((d5.l0_2.b_2) listener).b();
    }

    @Override
    public final int getScore(Object codec) {
        // target must be the Format being checked.
        MediaCodecInfo codecInfo = (MediaCodecInfo) codec;
        try {
            // Returns 1 when the codec supports the format and 0 when not. It returns -1 when the
            // check throws DecoderQueryException.
            return codecInfo.isFormatSupported((Format) this.target) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException unused) {
            return -1;
        }
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        FlacStreamMetadata streamMetadata = (FlacStreamMetadata) this.target;
        // Time in microseconds is scaled by the sample rate, then clamped to [0, totalSamples - 1].
        // At 100 samples a second and 50 samples, 2,000,000 us gives 200, clamped to 49.
        return Util.constrainValue((streamMetadata.sampleRate * timeUs) / C.MICROS_PER_SECOND, 0L, streamMetadata.totalSamples - 1);
    }
}
