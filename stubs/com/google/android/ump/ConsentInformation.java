// Stand-in for the User Messaging Platform's ConsentInformation: the consent status stored on the
// device. Here no consent is required and ads may be requested, unless a test sets another status
// or makes the update fail.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    /** Shared by every instance, like the status the device stores for the app. */
    static int consentStatus = ConsentStatus.NOT_REQUIRED;
    private static FormError updateError;

    /** The consent states. */
    public @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED,
        REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** Only tests call this. */
    public static void setConsentStatusForTesting(int status) {
        consentStatus = status;
    }

    /** Only tests call this: a non-null error makes each later update fail with it. */
    public static void setUpdateErrorForTesting(FormError error) {
        updateError = error;
    }

    /** Ads may be requested once consent is not required or obtained. */
    public boolean canRequestAds() {
        return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
    }

    /** Where consent applies at all, privacy options must be offered. */
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        // Derived from the status here, while the SDK takes it from the update.
        return consentStatus == ConsentStatus.NOT_REQUIRED ? PrivacyOptionsRequirementStatus.NOT_REQUIRED
                : PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /** Answers on the main looper: success, or the error a test set. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            final OnConsentInfoUpdateSuccessListener successListener,
            final OnConsentInfoUpdateFailureListener failureListener) {
        final FormError error = updateError;
        // The status never changes here, while the SDK's update sets it from the server's answer.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    successListener.onConsentInfoUpdateSuccess();
                } else {
                    failureListener.onConsentInfoUpdateFailure(error);
                }
            }
        });
    }

    /** A form exists wherever consent applies. */
    public boolean isConsentFormAvailable() {
        return consentStatus != ConsentStatus.NOT_REQUIRED;
    }

    public int getConsentStatus() {
        return consentStatus;
    }
}
