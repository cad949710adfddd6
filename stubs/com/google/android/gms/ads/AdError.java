// Stand-in for the Google Mobile Ads SDK's AdError: an error code, a message and a domain.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Gives plain text here, while the SDK's toString gives JSON.
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
