// Stand-in for the real Google Mobile Ads library (Play services is served by no registry).
package com.google.android.gms.ads;

import com.google.android.gms.ads.mediation.admob.AdMobExtras;

/**
 * An ad request; it only carries the network extras it was built with.
 */
public final class AdRequest {
    /** The extras given to the builder. **/
    public final AdMobExtras extras;

    AdRequest(AdMobExtras extras) {
        this.extras = extras;
    }

    /**
     * Builds an AdRequest.
     */
    public static final class Builder {
        /** The extras of the request being built. **/
        AdMobExtras extras;

        /** Sets the network extras. **/
        public Builder addNetworkExtras(AdMobExtras extras) {
            this.extras = extras;
            return this;
        }

        /** Returns the request. **/
        public AdRequest build() {
            return new AdRequest(extras);
        }
    }
}
