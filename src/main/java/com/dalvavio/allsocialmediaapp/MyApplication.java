/*
 * Shares one application instance that lazily builds a Volley image loader over an in-memory
 * bitmap cache, and remembers the last started activity so an app-open ad has a window to show on.
 * Activity callbacks keep currentActivity current, and the process observer starts a load on each
 * foreground move. The load callback reads currentActivity only when loading finishes.
 */
package com.dalvavio.allsocialmediaapp;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.LruCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Application singleton: holds the shared Volley image loader and shows an app-open ad each time
 * the app comes to the foreground (MyApplication_LifecycleAdapter forwards ON_START here).
 */
public class MyApplication extends Application implements LifecycleObserver,
        Application.ActivityLifecycleCallbacks {

    private static MyApplication mInstance;
    private ImageLoader mImageLoader;
    /**
     * The activity in front, which the app-open ad is shown on.
     */
    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public ImageLoader getImageLoader() {
        // Built on the first call and reused, so all callers share one request queue and one
        // cache.
        if (mImageLoader == null) {
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            // Keeps about an eighth of the VM's memory worth of decoded bitmaps.
            final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
                    (int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    // Counting bytes makes the limit a byte budget. With a 256 MiB heap limit the
                    // cache holds 33,554,432 bytes, so four 1000x2000 ARGB_8888 bitmaps of
                    // 8,000,000 bytes each fit, and a fifth evicts the least recently used.
                    return value.getByteCount();
                }
            };
            mImageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }

    /**
     * Loads an app-open ad and shows it on the activity in front once it has loaded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Each foreground move starts a fresh load, and a loaded ad is shown at once rather than
        // kept for later.
        AppOpenAd.load(this, getString(R.string.app_open_ad_unit_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        // If no activity remains in front when loading finishes, the ad is
                        // dropped.
                        if (currentActivity != null) {
                            appOpenAd.show(currentActivity);
                        }
                    }
                });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Each start overwrites it, so it names the most recently started activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The check keeps a newer activity. When A starts B, B is recorded on its start, and A's
        // later destruction must not clear it.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
