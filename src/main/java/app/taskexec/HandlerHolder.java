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
    public volatile Handler mainHandler;

    /** Runs each task on the main thread through {@link #mainHandler}. */
    public final Executor executor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = createHandler(Looper.getMainLooper());
                }
            }
            mainHandler.post(command);
        }
    };

    /** Makes a handler on the given looper. */
    @NonNull
    public static Handler createHandler(@NonNull Looper looper) {
        return new Handler(looper);
    }
}
