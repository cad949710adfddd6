/*
 * Exercises several small helper classes in isolation under Robolectric, which supplies the
 * application context and main looper that some of them need. Each test builds its subject
 * directly and checks observable results. MainThreadExecutor keeps a static instance, so its test
 * clears that instance first and does not depend on earlier tests.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.vungle.ads.c_2;
import com.vungle.ads.u_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.collection.SafeIterableMap;
import app.compat.locale.ICUCompat;
import app.pool.Preconditions;
import app.pool.SimplePool;
import app.sync.DirectExecutor;
import app.taskexec.MainThreadExecutor;
import app.vungle.VungleBannerAdapter;
import app.vungle.VungleBannerLoadCallback;
import app.vungle.VungleInterstitialAdapter;
import app.vungle.VungleInterstitialLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void safeIterableMapSkipsEntriesRemovedWhileIterating() {
        SafeIterableMap<String, Integer> map = new SafeIterableMap<>();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        List<String> seen = new ArrayList<>();
        // The entries for "a" and "b" are removed while the iterator stands on "a". Iteration then
        // skips "b" and continues to "c" without throwing.
        for (Map.Entry<String, Integer> entry : map) {
            seen.add(entry.getKey());
            if (entry.getKey().equals("a")) {
                map.remove("a");
                map.remove("b");
            }
        }
        assertEquals(Arrays.asList("a", "c"), seen);
        // toString lists the remaining entries as key=value inside brackets, so only c=3 is left.
        assertEquals("[c=3]", map.toString());
    }

    @Test
    public void simplePoolRefusesDoubleReleaseAndHandsBackLastReleased() {
        // The capacity is 2, so the third distinct release returns false because the pool is full.
        SimplePool<Object> pool = new SimplePool<>(2);
        Object first = new Object();
        Object second = new Object();
        assertTrue(pool.release(first));
        // Releasing an object the pool already holds throws IllegalStateException instead of
        // storing it twice.
        assertThrows(IllegalStateException.class, () -> pool.release(first));
        assertTrue(pool.release(second));
        assertFalse(pool.release(new Object()));
        // acquire returns the most recently released object first, then first, then null once the
        // pool is empty.
        assertSame(second, pool.acquire());
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void preconditionsThrowOnFailedChecksAndTagObjects() {
        Preconditions.checkArgument(true, "unused");
        assertEquals("bad", assertThrows(IllegalArgumentException.class,
                () -> Preconditions.checkArgument(false, "bad")).getMessage());
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNonNegative(-1));
        assertEquals("gone", assertThrows(NullPointerException.class,
                () -> Preconditions.checkNotNull(null, "gone")).getMessage());
        // This is an anonymous class, so its name is LibraryPiecesTest$ plus a number, which the
        // regex matches with \$\d+.
        LifecycleOwner owner = new LifecycleOwner() {
            @Override
            public Lifecycle getLifecycle() {
                return null;
            }
        };
        StringBuilder builder = new StringBuilder();
        Preconditions.appendObjectTag(builder, null);
        Preconditions.appendObjectTag(builder, owner);
        // The expected text is "null", then the class name without its package, then "{" and the
        // identity hash in hex. No closing brace follows.
        assertTrue(builder.toString().matches("nullLibraryPiecesTest\\$\\d+\\{"
                + Integer.toHexString(System.identityHashCode(owner))));
    }

    @Test
    public void icuCompatFillsInTheScript() {
        // Locale.ENGLISH names no script of its own, so "Latn" has to be filled in from the
        // language.
        assertEquals("Latn", ICUCompat.getScript(Locale.ENGLISH));
    }

    @Test
    public void directExecutorRunsTheTaskOnTheCallingThread() {
        List<Thread> ran = new ArrayList<>();
        new DirectExecutor(0).execute(() -> ran.add(Thread.currentThread()));
        // The list already holds the current thread when execute returns, so the task ran
        // synchronously on the caller's thread.
        assertEquals(Arrays.asList(Thread.currentThread()), ran);
    }

    @Test
    public void mainThreadExecutorRunsTasksOnTheMainLooper() throws InterruptedException {
        // Clearing the static instance makes the first getInstance call happen on the worker
        // thread.
        MainThreadExecutor.instance = null;
        List<Looper> loopers = new ArrayList<>();
        Thread worker = new Thread(() -> {
            MainThreadExecutor.getInstance().postToMainThread(() -> loopers.add(Looper.myLooper()));
            MainThreadExecutor.mainExecutor.execute(() -> loopers.add(Looper.myLooper()));
        });
        worker.start();
        worker.join();
        // Both tasks are only queued on the paused main looper. Joining the worker does not run
        // them.
        assertTrue(loopers.isEmpty());
        // Draining the main looper runs both queued tasks, and each sees the main looper as
        // Looper.myLooper().
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Looper.getMainLooper(), Looper.getMainLooper()), loopers);
    }

    @Test
    public void vungleCallbacksLoadTheAdOnSuccessAndHandOnErrors() {
        Context context = RuntimeEnvironment.getApplication();
        List<AdError> failures = new ArrayList<>();
        // Both adapters report failures into the same list, so the order of the error calls below
        // fixes the expected order.
        VungleBannerAdapter banner = new VungleBannerAdapter(failures::add);
        VungleBannerLoadCallback bannerCallback = new VungleBannerLoadCallback(banner, context,
                "banner-id", new AdSize(320, 0), new u_2(320, 90), "banner-markup", "mark");
        bannerCallback.b();
        assertEquals(320, banner.adLayout.getLayoutParams().width);
        assertEquals(90, banner.adLayout.getLayoutParams().height);
        assertEquals("banner-id", banner.bannerAd.placementId);
        assertSame(banner, banner.bannerAd.adListener);
        assertEquals("mark", banner.bannerAd.getAdConfig().watermark);
        assertEquals("banner-markup", banner.bannerAd.adMarkup);

        VungleInterstitialAdapter interstitial = new VungleInterstitialAdapter(failures::add);
        VungleInterstitialLoadCallback interstitialCallback = new VungleInterstitialLoadCallback(
                interstitial, context, "interstitial-id", new c_2(), "interstitial-markup");
        interstitialCallback.b();
        assertSame(interstitial, interstitial.interstitialAd.adListener);
        assertEquals("interstitial-markup", interstitial.interstitialAd.adMarkup);

        AdError bannerError = new AdError(1, "banner init failed", "vungle");
        AdError interstitialError = new AdError(2, "interstitial init failed", "vungle");
        bannerCallback.a(bannerError);
        interstitialCallback.a(interstitialError);
        // Each callback passes its own error through its adapter into failures, so the list keeps
        // call order.
        assertEquals(Arrays.asList(bannerError, interstitialError), failures);
    }
}
