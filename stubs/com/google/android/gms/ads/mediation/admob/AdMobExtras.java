// Stand-in for the real Google Mobile Ads library (Play services is served by no registry).
package com.google.android.gms.ads.mediation.admob;

import android.os.Bundle;

/**
 * AdMob network extras: a bundle of ad colours.
 */
public final class AdMobExtras {
    /** The extras bundle. **/
    public final Bundle extras;

    public AdMobExtras(Bundle extras) {
        this.extras = extras;
    }
}
