// Stand-in for the User Messaging Platform's UserMessagingPlatform: hands out the one consent
// information, loads a form on the main looper (or fails, where a test says so), and shows one only
// where consent is required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();
    private static FormError formLoadError;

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

    /** Only tests call this: a non-null error makes each later form load fail with it. */
    public static void setFormLoadErrorForTesting(FormError error) {
        formLoadError = error;
    }

    public static void loadConsentForm(Context context,
            final OnConsentFormLoadSuccessListener successListener,
            final OnConsentFormLoadFailureListener failureListener) {
        // Succeeds even where no form is available, while the SDK's load fails there.
        final FormError error = formLoadError;
        Log.d("UMP", error == null ? "Consent form loaded." : "Consent form load failed.");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    successListener.onConsentFormLoadSuccess(new ConsentForm());
                } else {
                    failureListener.onConsentFormLoadFailure(error);
                }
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
                // Marks consent obtained with no answer from the user and never reports an error,
                // while the SDK shows the form and can fail.
                if (ConsentInformation.consentStatus == 2) {
                    ConsentInformation.consentStatus = 3;
                }
                listener.onConsentFormDismissed(null);
            }
        });
    }
}
