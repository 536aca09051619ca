/*
 * Stand-in for Google Mobile Ads' AdView (the ads SDK is not served here): an empty view that
 * keeps its unit id and size, and fetches and draws nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * This stub loads nothing, unlike the SDK, which requests an ad and shows it in the view.
     */
    public void loadAd(AdRequest request) {
    }
}
