// Stand-in for the real Google Analytics library (Play services is served by no registry): nothing is sent.
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Hands out trackers.
 */
public final class GoogleAnalytics {
    /** The one instance. **/
    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    /** Returns the shared instance. **/
    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** Returns a new tracker for the tracking id. **/
    public Tracker newTracker(String trackingId) {
        // The tracking id is ignored here, unlike the real library, which reports to it.
        return new Tracker();
    }
}
