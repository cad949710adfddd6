package app.taskexec;

import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import executor.TaskExecutor;

/**
 * A {@link TaskExecutor} singleton that posts tasks to the main thread.
 */
public final class MainThreadExecutor extends TaskExecutor {
    /**
     * volatile makes the fully constructed instance visible to threads that read it without the
     * lock; the unlocked fast-path check relies on this.
     */
    public static volatile MainThreadExecutor instance;

    /**
     * Gets a reference to the MainThreadExecutor singleton.
     *
     * @return MainThreadExecutor instance
     */
    @NonNull
    public static MainThreadExecutor getInstance() {
        // Double-checked initialization.
        if (instance != null) {
            return instance;
        }

        synchronized (MainThreadExecutor.class) {
            // Re-checked under the lock so that two threads passing the first check together still
            // create only one instance.
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
            return instance;
        }
    }

    @NonNull
    public final HandlerHolder delegate = new HandlerHolder();

    /**
     * Posts a {@link Runnable} to the main thread.
     *
     * @param runnable The runnable to post to main thread
     */
    @Override
    public void postToMainThread(Runnable runnable) {
        HandlerHolder holder = delegate;
        // The main-thread handler is created lazily on first use.
        if (holder.mainHandler == null) {
            // holder.lock serialises the lazy creation, and the inner check keeps a racing second
            // thread from replacing a handler that was already made.
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = HandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(runnable);
    }

    @NonNull
    public static final Executor mainExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            // Resolves the singleton on every call, so this executor can be used before
            // getInstance() has ever run.
            getInstance().delegate.executor.execute(command);
        }
    };
}
