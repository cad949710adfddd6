/*
 * Handles dismissal of a form shown for REQUIRED status by loading the form again, using the
 * AdManager and activity held by the load listener.
 */
package app.ads;

import androidx.annotation.Nullable;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentRequiredDismissListener
        implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentFormLoadListener loadListener;

    public ConsentRequiredDismissListener(ConsentFormLoadListener listener) {
        this.loadListener = listener;
    }

    public final void onConsentFormDismissed(@Nullable FormError formError) {
        loadListener.manager.loadConsentForm(loadListener.activity);
    }
}
