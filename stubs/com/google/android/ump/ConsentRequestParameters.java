// Stand-in for the User Messaging Platform's ConsentRequestParameters: what a consent update is
// asked with; the stand-in update does not read it, so nothing is kept.
package com.google.android.ump;

public final class ConsentRequestParameters {

    public static final class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
