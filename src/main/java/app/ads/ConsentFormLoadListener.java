/*
 * Takes a loaded consent form and shows it while consent is unknown or required; each dismiss
 * listener reloads the form through AdManager, so the cycle repeats until the status changes.
 */
package app.ads;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadListener
        implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final Activity activity;
    public final AdManager manager;

    public ConsentFormLoadListener(AdManager adManager, Activity activity) {
        this.manager = adManager;
        this.activity = activity;
    }

    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        int consentStatus = manager.consentInfo.getConsentStatus();
        if (consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
            consentForm.show(activity, new ConsentUnknownDismissListener(this));
        }
        // Status is read again rather than reusing consentStatus, and each matching check shows
        // the form with its own dismiss listener.
        if (manager.consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(activity, new ConsentRequiredDismissListener(this));
        }
    }
}
