package com.dalvavio.allsocialmediaapp;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Builds and loads the adaptive banner that Dashboard shows at the bottom of its screen.
 */
public class AdmobUtils {

    /**
     * A banner with the app's banner unit id, sized for the full screen width in dp.
     */
    public static AdView createAdView(Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));

        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        // Adaptive sizes take a width in dp, not pixels. For example, a 1080 px wide screen at
        // density 2.625 gives a width of 411 dp.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
        return adView;
    }

    public static void loadBannerAd(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
