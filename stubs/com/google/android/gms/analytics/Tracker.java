// Stand-in for the real Google Analytics library (Play services is served by no registry): nothing is sent.
package com.google.android.gms.analytics;

import java.util.Map;

/**
 * Keeps the screen name and the last hit in fields, so a test can see what would have been sent.
 */
public class Tracker {
    /** The current screen name. **/
    public String screenName;
    /** The last hit sent, with the screen name under "&cd" as the real tracker sends it. **/
    public Map<String, String> lastHit;

    /** Would turn advertising id collection on or off; nothing is collected here. **/
    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    /** Sets the screen name for later hits. **/
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Records the hit. **/
    public void send(Map<String, String> hit) {
        hit.put("&cd", screenName);
        lastHit = hit;
    }
}
