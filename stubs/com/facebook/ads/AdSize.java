/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which talks to the ad
 * network's servers. It serves a plain blank ad: a load reports loaded on the main looper.
 */
package com.facebook.ads;

public class AdSize {
    // Width -1: as wide as the screen.
    public static final AdSize BANNER_320_50 = new AdSize(320, 50);
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(-1, 90);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(-1, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
