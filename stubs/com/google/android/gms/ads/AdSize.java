// Stand-in for the real Google Mobile Ads library (Play services is served by no registry).
package com.google.android.gms.ads;

/**
 * Banner sizes, named as the app's callers name them.
 */
public final class AdSize {
    /** The phone banner, 50 dp high. **/
    public static final AdSize a = new AdSize(50);
    /** The wide banner for tablets and landscape, 90 dp high. **/
    public static final AdSize g = new AdSize(90);
    /** The height in dp. **/
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
