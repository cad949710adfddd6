/*
 * Handles dismissal of a form shown for UNKNOWN status; the FormError is ignored and a new form
 * load starts, as in the REQUIRED case.
 */
package app.ads;

import androidx.annotation.Nullable;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentUnknownDismissListener
        implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentFormLoadListener loadListener;

    public ConsentUnknownDismissListener(ConsentFormLoadListener listener) {
        this.loadListener = listener;
    }

    public final void onConsentFormDismissed(@Nullable FormError formError) {
        loadListener.manager.loadConsentForm(loadListener.activity);
    }
}
