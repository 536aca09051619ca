/*
 * Runs the tabbed home screen. On creation it records first-launch settings once, installs the
 * toolbar, starts the Mobile Ads SDK, places an adaptive banner in the ad container and links a
 * ViewPager to a tab strip. The header ImageView is filled through Glide with a remote photo, and
 * the tab strip's page listener swaps that photo when a tab is selected. The banner steps depend
 * on order: adView is created and given its unit id before loadBanner sets its size and issues the
 * request.
 */
package com.dalvavio.allsocialmediaapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Dash extends AppCompatActivity {

    /**
     * Created in onCreate before anything else reads the first-launch flag through it.
     */
    PrefManager prefManager;
    /**
     * Built in onCreate and used by loadBanner, so it must exist before loadBanner is called.
     */
    AdView adView;

    ImageView img;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dash);

        prefManager = new PrefManager(this);

        // The first-launch branch runs once, because saveFirstLaunchSettings clears the flag before
        // it writes the ad settings.
        if (prefManager.isFirstTimeLaunch()) {
            saveFirstLaunchSettings();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so the banner request below is sent without
            // waiting for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Create the AdView and load a request.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The unit id comes from string resources and is set before the view is attached and
        // before loadAd is called.
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        // loadBanner sizes the ad from the window's display metrics, so it runs after
        // setContentView has given the activity its window content.
        loadBanner();


        img = findViewById(R.id.img);
        ViewPager pager = findViewById(R.id.pager);
        // The adapter is given the activity's support fragment manager to host the pages that the
        // tab strip labels.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);

        PagerSlidingTabStrip tabs = findViewById(R.id.tabs);
        // Resolves the windowBackground color against the current theme and uses it for the tab
        // text.
        tabs.setTextColor(getResources().getColor(R.color.windowBackground, getTheme()));
        tabs.setViewPager(pager);

        // Shows the same photo that page 0 uses, so the header is filled before any tab is
        // selected. The bg drawable shows while the request loads, and DiskCacheStrategy.ALL keeps
        // the fetched image on disk so that selecting a tab again can reuse it.
        Glide.with(getApplicationContext())
                .load("https://images.pexels.com/photos/147413/twitter-facebook-together-exchange-of-information-147413.jpeg?auto=compress&cs=tinysrgb&h=650&w=940")
                .placeholder(R.drawable.bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);

        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Maps each selected tab to a header photo: positions 0 to 4 have their own
                // branches, and any other position falls through to the final else.
                if (position == 0) {

                    Glide.with(getApplicationContext())
                            .load("https://images.pexels.com/photos/147413/twitter-facebook-together-exchange-of-information-147413.jpeg?auto=compress&cs=tinysrgb&h=650&w=940")
                            .placeholder(R.drawable.bg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(img);

                } else if (position == 1) {


                    Glide.with(getApplicationContext())
                            .load("https://images.pexels.com/photos/1080846/pexels-photo-1080846.jpeg?auto=compress&cs=tinysrgb&h=650&w=940")
                            .placeholder(R.drawable.bg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(img);
                } else if (position == 2) {


                    Glide.with(getApplicationContext())
                            .load("https://images.pexels.com/photos/1080865/pexels-photo-1080865.jpeg?auto=compress&cs=tinysrgb&h=650&w=940")
                            .placeholder(R.drawable.bg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(img);
                }else if (position == 3) {

                    // Positions 3 and 4 load the same photo.
                    Glide.with(getApplicationContext())
                            .load("https://images.pexels.com/photos/433617/pexels-photo-433617.jpeg?auto=compress&cs=tinysrgb&h=650&w=940")
                            .placeholder(R.drawable.bg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(img);
                }else if (position == 4) {


                    Glide.with(getApplicationContext())
                            .load("https://images.pexels.com/photos/433617/pexels-photo-433617.jpeg?auto=compress&cs=tinysrgb&h=650&w=940")
                            .placeholder(R.drawable.bg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(img);
                }else{
                    // Any position above 4 gets the page-0 photo. For example, position 5 lands
                    // here.
                    Glide.with(getApplicationContext())
                            .load("https://images.pexels.com/photos/147413/twitter-facebook-together-exchange-of-information-147413.jpeg?auto=compress&cs=tinysrgb&h=650&w=940")
                            .placeholder(R.drawable.bg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(img);
                }
            }

            // Scroll progress is ignored. Only a completed selection changes the photo.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }




    /**
     * Intercepts the back key and opens the Exit activity rather than handling back here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = new Intent(getApplicationContext(), Exit.class);
            startActivity(i);
        }
        // Returns false for every key, including back after Exit has been started, so the event is
        // reported as not consumed.
        return false;
    }

    /**
     * Clears the first-launch flag and then stores two string values in the private "adsetting"
     * preferences. apply commits them in the background, so a read straight afterwards on another
     * thread may not yet see them.
     */
    private void saveFirstLaunchSettings() {
        prefManager.setFirstTimeLaunch(false);

        SharedPreferences sharedPref = this.getSharedPreferences("adsetting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("ManualLoggedIn", "true");
        editor.putString("adon", "zero");
        editor.apply();
    }

    /**
     * Converts the screen width from pixels to density-independent units, because the adaptive
     * size method takes its width in dp. Example: 1080 px at density 3.0 gives 360.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates the result. For example, 1080 / 2.75 = 392.7 becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds an empty ad request, applies the adaptive size computed by getAdSize, then loads the
     * ad. The size is set before loadAd is called.
     */
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

}
