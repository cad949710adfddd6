// Stand-in for the Vungle SDK's ad config: keeps the watermark it is given.
package com.vungle.ads;

public final class c_2 {
    public String watermark;

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }
}
