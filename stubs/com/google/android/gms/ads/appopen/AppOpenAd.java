/*
 * Stand-in for Google Mobile Ads' AppOpenAd (the ads SDK is not served here). load hands back an
 * ad at once, with no network; show draws nothing and only records the activity it was shown on.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class AppOpenAd {

    /**
     * The activity the latest app-open ad was shown on.
     */
    public static Activity shownOn;

    public static void load(Context context, String adUnitId, AdRequest request,
                            AppOpenAdLoadCallback loadCallback) {
        // Always succeeds, synchronously; the real load is asynchronous.
        loadCallback.onAdLoaded(new AppOpenAd());
    }

    public void show(Activity activity) {
        shownOn = activity;
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd appOpenAd);
    }
}
