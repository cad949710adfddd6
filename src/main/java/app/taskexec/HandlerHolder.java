/*
 * Keeps shared state for posting work to the main thread: a lock object, a handler slot that
 * starts null, and an executor that forwards each command to the MainThreadExecutor singleton.
 */
package app.taskexec;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Holds the main-thread handler of {@link MainThreadExecutor}, made lazily under {@link #lock}.
 */
public final class HandlerHolder {
    public final Object lock = new Object();
    /**
     * Volatile, so a handler stored by one thread is seen by threads that read it without taking
     * lock.
     */
    public volatile Handler mainHandler;

    /** Runs each task on the main thread, through the executor's own postToMainThread. */
    public final Executor executor = command -> MainThreadExecutor.getInstance().postToMainThread(command);

    /** Makes a handler on the given looper. */
    @NonNull
    public static Handler createHandler(@NonNull Looper looper) {
        // The handler's messages run on the thread of the looper passed in.
        return new Handler(looper);
    }
}
