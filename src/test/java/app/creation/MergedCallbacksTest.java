/*
 * Checks callback classes that each combine several unrelated jobs. Every case builds an instance
 * with an integer argument and the inputs for one job. Inputs are real: an in-memory SQLite
 * database, cursors, finished Play services tasks, the default display and the current thread. No
 * mocking is needed.
 */
package app.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.display.DisplayManager;
import android.os.Process;
import android.view.Display;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import events.Event;
import events.EventSource;
import persistence.EventDatabase;
import playback.PositionChange;
import player.PlayerEventListener;
import scheduling.EventScheduler;
import transport.EventContext;

@RunWith(RobolectricTestRunner.class)
public class MergedCallbacksTest {

    @Test
    public void dispatcherAnswersWhetherEventsWaitForAContext() {
        // create(null) opens an in-memory database, so every run starts with empty tables.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0), (2, 'cct', 1)");
        // Context 1 (cct, 0) gets no events and context 2 (cct, 1) gets one, which covers the
        // three cases below.
        db.execSQL("INSERT INTO events (context_id) VALUES (2)");
        EventDatabase store = new EventDatabase(db);
        // No context row, a context without events, a context with one.
        assertEquals(false, new CallbackDispatcher(0, store, new EventContext("other", 1)).apply(db));
        // cct at priority 0 has a row (id 1), but no event points to it, so the answer is false.
        assertEquals(false, new CallbackDispatcher(0, store, new EventContext("cct", 0)).apply(db));
        // cct at priority 1 maps to id 2, which one event row references, so the answer is true.
        assertEquals(true, new CallbackDispatcher(0, store, new EventContext("cct", 1)).apply(db));
        EventScheduler scheduler = new EventScheduler(store);
        // Built from the scheduler instead of the store, execute gives the same answers without
        // being handed a database.
        assertEquals(true, new CallbackDispatcher(0, scheduler, new EventContext("cct", 1)).execute());
        assertEquals(false, new CallbackDispatcher(0, scheduler, new EventContext("cct", 0)).execute());
    }

    @Test
    public void dispatcherHandsEventsAndListenerCalls() {
        List<String> calls = new ArrayList<>();
        Event event = new Event();
        // Each handler records whether it received the same event object. Any other object would
        // add "?".
        EventSource.Handler first = e -> calls.add(e == event ? "first" : "?");
        EventSource.Handler second = e -> calls.add(e == event ? "second" : "?");
        // Both handlers receive the event, first before second.
        new CallbackDispatcher(0, first, second).handle(event);
        assertEquals(Arrays.asList("first", "second"), calls);

        calls.clear();
        PlayerEventListener listener = new PlayerEventListener() {
            public void onStateChanged() { calls.add("state"); }
            public void onPositionDiscontinuity() { calls.add("discontinuity"); }
            public void onPositionUpdated() { calls.add("position"); }
            public void onTracksChanged() { calls.add("tracks"); }
            public void onPlayerUpdated() { calls.add("player"); }
        };
        // The integer argument chooses which listener methods are called. The listener methods
        // take no arguments, so any payload does not reach them.
        new CallbackDispatcher(8, null, null).invoke(listener);
        new CallbackDispatcher(9, null, new PositionChange(5)).invoke(listener);
        new CallbackDispatcher(10, null, null).invoke(listener);
        new CallbackDispatcher(0, null, null).invoke(listener);
        new CallbackDispatcher(7, null, null).invoke(listener);
        // Five dispatches give six calls, so one dispatch reaches two methods. Together they cover
        // state, discontinuity, position, tracks and player, in that order.
        assertEquals(Arrays.asList("state", "discontinuity", "position", "tracks", "player", "player"), calls);
    }

    @Test
    public void taskCallbackComputes() throws Exception {
        // Scaled by the sample rate, then clamped to [0, samples - 1].
        FlacStreamMetadata stream = new FlacStreamMetadata(4096, 4096, 0, 0, 100, 2, 16, 50, new ArrayList<>(), new ArrayList<>());
        // Sample rate 100 and 50 total samples. 2,000,000 µs × 100 / 1,000,000 = 200, clamped to
        // 49; 100,000 µs gives 10; -1,000,000 µs gives -100, clamped to 0.
        assertEquals(49, new MultiTaskCallback(stream, 0).timeUsToTargetTime(2_000_000));
        assertEquals(10, new MultiTaskCallback(stream, 0).timeUsToTargetTime(100_000));
        assertEquals(0, new MultiTaskCallback(stream, 0).timeUsToTargetTime(-1_000_000));

        MatrixCursor cursor = new MatrixCursor(new String[]{"id", "key", "value"});
        cursor.addRow(new Object[]{1L, "a", "x"});
        cursor.addRow(new Object[]{2L, "b", "y"});
        cursor.addRow(new Object[]{1L, "c", "z"});
        Map<Long, Set<z4.n_2.b_2>> groups = new HashMap<>();
        // apply fills the caller's map and returns null.
        assertNull(new MultiTaskCallback(groups, 5).apply(cursor));
        assertEquals(2, groups.size());
        assertEquals(2, groups.get(1L).size());
        assertTrue(groups.get(1L).contains(new z4.n_2.b_2("c", "z")));
        // Grouping is by the id column. Rows a and c share id 1, so that set has two members, and
        // row b alone forms the set for id 2.
        assertTrue(groups.get(2L).contains(new z4.n_2.b_2("b", "y")));

        Format avc = new Format.Builder().setSampleMimeType("video/avc").build();
        // A decoder whose MIME type matches the format's sample MIME type scores 1, and a
        // different one scores 0.
        assertEquals(1, new MultiTaskCallback(avc, 0).getScore(codec("video/avc")));
        assertEquals(0, new MultiTaskCallback(avc, 0).getScore(codec("video/hevc")));
    }

    /**
     * mimeType fills both the MIME type and the codec MIME type, and capabilities are left null.
     */
    private static MediaCodecInfo codec(String mimeType) {
        return MediaCodecInfo.newInstance("decoder", mimeType, mimeType, null, false, true, false, false, false);
    }

    @Test
    public void taskCallbackThenCopiesTheOutcome() {
        CountDownLatch latch = new CountDownLatch(1);
        new MultiTaskCallback(latch, 14).then(Tasks.forResult("done"));
        // then, given a finished task, counts the latch down once, from 1 to 0.
        assertEquals(0, latch.getCount());

        TaskCompletionSource<Object> success = new TaskCompletionSource<>();
        new MultiTaskCallback(success, 0).then(Tasks.forResult("done"));
        // On success, the task's result is copied into the completion source.
        assertEquals("done", success.getTask().getResult());

        TaskCompletionSource<Object> failure = new TaskCompletionSource<>();
        Exception error = new Exception("failed");
        new MultiTaskCallback(failure, 0).then(Tasks.forException(error));
        // On failure, the same exception object is copied, so the source's task fails with error.
        assertEquals(error, failure.getTask().getException());
    }

    @Test
    public void displayChangeSetsTheVsyncPeriod() {
        Context context = RuntimeEnvironment.getApplication();
        Display display = context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
        q6.h_2 helper = new q6.h_2();
        new MultiCallback(helper, 0).onDefaultDisplayChanged(display);
        // 60 Hz: a period of 16,666,666 ns, and 80% of it.
        assertEquals(60f, display.getRefreshRate(), 0f);
        // 1,000,000,000 ns / 60 is truncated to 16,666,666. The second value is 80% of that
        // truncated period: 13,333,332.8, cut to 13,333,332.
        assertEquals(16_666_666L, helper.j);
        assertEquals(13_333_332L, helper.k);

        new MultiCallback(helper, 0).onDefaultDisplayChanged(null);
        // A null display sets both values to Long.MIN_VALUE + 1 instead of keeping the 60 Hz ones.
        assertEquals(Long.MIN_VALUE + 1, helper.j);
        assertEquals(Long.MIN_VALUE + 1, helper.k);
    }

    @Test
    public void dispatchRunnableRunsTheTaskUnderTheFactoryPriority() {
        int[] priority = {0};
        boolean[] ran = {false};
        Runnable task = () -> {
            ran[0] = true;
            priority[0] = Process.getThreadPriority(Process.myTid());
        };
        new DispatchRunnable(99, new s8.a_2(Process.THREAD_PRIORITY_BACKGROUND, null), task).run();
        assertTrue(ran[0]);
        // The task reads its own thread's priority while it runs, so this shows the factory's
        // background priority was in effect.
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
    }
}
