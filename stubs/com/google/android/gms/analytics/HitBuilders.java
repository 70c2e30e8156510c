// Stand-in for the real Google Analytics library (Play services is served by no registry).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Builders of analytics hits.
 */
public class HitBuilders {

    /**
     * Builds a screen view hit.
     */
    public static class AppViewBuilder {
        /** Returns the hit parameters. **/
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<String, String>();
            hit.put("&t", "appview");
            return hit;
        }
    }
}
