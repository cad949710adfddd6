/*
 * Sets a progress bar to a fraction scaled to percent, truncating toward zero, so 0.456 shows as
 * 45; VideoProgressCallback posts it to the main looper.
 */
package app.creation;

import android.widget.ProgressBar;

public final class ProgressUpdateRunnable implements Runnable {
    public final ProgressBar bar;
    public final double fraction;
    public ProgressUpdateRunnable(ProgressBar bar, double fraction) {
        this.bar = bar;
        this.fraction = fraction;
    }
    @Override
    public final void run() {
        bar.setProgress((int) (fraction * 100.0));
    }
}
