/*
 * A main-looper Handler that keeps rescheduling itself. A caller sets running and callback, then
 * sends any message to start the chain. Clearing running ends the chain at the next tick.
 */
package filter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs callback on the main thread every INTERVAL_MS while running is set. Each tick posts
 * message 0 for the next one.
 */
public final class PlaybackTimer extends Handler {
    public static final long INTERVAL_MS = 200;

    public boolean running;
    public Runnable callback;

    public PlaybackTimer() {
        super(Looper.getMainLooper());
    }

    @Override
    public final void handleMessage(Message message) {
        if (running) {
            // callback must be set before the first message arrives while running is true.
            callback.run();
            sendEmptyMessageDelayed(0, INTERVAL_MS);
        }
    }
}
