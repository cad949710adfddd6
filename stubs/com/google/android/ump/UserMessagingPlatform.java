// Stand-in for the User Messaging Platform's UserMessagingPlatform: hands out the one consent
// information, loads a form on the main looper, and shows one only where consent is required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadConsentForm(Context context,
            final OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        Log.d("UMP", "Consent form loaded.");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                successListener.onConsentFormLoadSuccess(new ConsentForm());
            }
        });
    }

    /**
     * Where consent is required (2) the form is shown and answered, so consent is obtained; then
     * the listener hears no error.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            final ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ConsentInformation.consentStatus == 2) {
                    ConsentInformation.consentStatus = 3;
                }
                listener.onConsentFormDismissed(null);
            }
        });
    }
}
