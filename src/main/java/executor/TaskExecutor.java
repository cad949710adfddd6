package executor;

/**
 * Runs tasks on the main thread.
 */
public abstract class TaskExecutor {

    /** Posts a runnable to the main thread. */
    public abstract void postToMainThread(Runnable runnable);
}
