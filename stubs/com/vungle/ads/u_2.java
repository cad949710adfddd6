// Stand-in for the Vungle SDK's banner size: a width and height in dp.
package com.vungle.ads;

public final class u_2 {
    public final int width;
    public final int height;

    public u_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
