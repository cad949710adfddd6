// Stand-in for the User Messaging Platform's ConsentDebugSettings: the test device ids a request
// carries; nothing here reads them, so none are kept.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {

    public static final class Builder {
        public Builder(Context context) {
        }

        /**
         * Drops the id, while the SDK treats that device as a test device.
         */
        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
