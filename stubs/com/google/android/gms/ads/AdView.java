// Stand-in for the real Google Mobile Ads library (Play services is served by no registry): no ads load.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * An empty banner that keeps the height of its ad size, so its container shows where the ad sits.
 */
public class AdView extends View {
    /** The ad unit; stored only. **/
    String adUnitId;
    /** The banner size, which sets the view's height. **/
    AdSize adSize = AdSize.BANNER;
    /** The last request handed to loadAd. **/
    AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    /** Stores the ad unit id. **/
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Stores the ad size. **/
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Keeps the request; nothing is fetched. **/
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** Does nothing. **/
    public void pause() {
    }

    /** Does nothing. **/
    public void resume() {
    }

    /** Does nothing. **/
    public void destroy() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Heights are in dp, as in the real banner sizes.
        int height = (int) (adSize.height * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
