// Stand-in for the real Google Mobile Ads library (Play services is served by no registry).
package com.google.android.gms.ads;

/**
 * Banner sizes.
 */
public final class AdSize {
    /** The phone banner, 50 dp high. **/
    public static final AdSize BANNER = new AdSize(50);
    /** The screen-wide banner, 90 dp high as on tablets. **/
    public static final AdSize SMART_BANNER = new AdSize(90);
    /** The height in dp. **/
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
