/*
 * Wraps the User Messaging Platform consent state in one shared object. getInstance creates it on
 * the first call and returns that same object after that. requestConsentUpdate asks the platform
 * for fresh consent information and hands the result to the caller's ConsentCallback through two
 * listener objects. canRequestAds and isPrivacyOptionsRequired read the platform's current
 * answers.
 */
package app.zenberen.dstudio.Activity;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.creation.CallbackDispatcher;

public final class ConsentManager {
    public final ConsentInformation consentInformation;
    public static ConsentManager instance;

    public ConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * The context passed on later calls is ignored once instance exists, so the first caller's
     * context decides where consentInformation came from.
     */
    public static ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    public final boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public final boolean isPrivacyOptionsRequired() {
        // Only REQUIRED gives true; NOT_REQUIRED and UNKNOWN both give false.
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public final void requestConsentUpdate(
            Activity activity, final ConsentCallback callback) {
        // These debug settings take effect only on a device whose hashed id matches the one added;
        // other devices behave normally.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                        .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID")
                        .build();
        ConsentRequestParameters params =
                        new ConsentRequestParameters.Builder()
                                .setConsentDebugSettings(debugSettings)
                                .build();
        // The third argument is the success listener and the fourth is the failure listener, and
        // both wrap the same callback.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new CallbackDispatcher(0, activity, callback),
                new listeners.ConsentCallback(callback, 2));
    }

    public interface ConsentCallback {

        void onConsentGatheringComplete(FormError error);
    }
}
