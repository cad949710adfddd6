/*
 * Receives a failed consent information update and ignores the error, so no consent form is
 * requested afterwards.
 */
package app.ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentUpdateFailureListener
        implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public ConsentUpdateFailureListener() {
    }

    public final void onConsentInfoUpdateFailure(FormError unused) {
    }
}
