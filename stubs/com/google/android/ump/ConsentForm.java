// Stand-in for the User Messaging Platform's ConsentForm: showing it stands for the user answering
// it, so consent becomes obtained (3) and the dismissal is reported on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public void show(Activity activity, final OnConsentFormDismissedListener listener) {
        Log.d("UMP", "Consent form shown.");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Sets consent to obtained with no answer from the user, while the SDK waits for
                // the user.
                ConsentInformation.consentStatus = 3;
                listener.onConsentFormDismissed(null);
            }
        });
    }
}
