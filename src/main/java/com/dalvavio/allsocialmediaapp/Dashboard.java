/*
 * Shows a four-column grid of social network entries for one country. The country is read from
 * "selectedcountry" in the countryPref preferences, with "India" as the default. While the "Rated"
 * flag in PrefName is unset, a dialog asks for a country, stores it, sets the flag and starts this
 * activity again so the choice is read; the toolbar's country menu item offers the same choice
 * later. onCreate also records first-launch ad settings, adds an AdmobUtils banner, logs a
 * per-country analytics event, then picks the header photo and list through a switch on the
 * country.
 */
package com.dalvavio.allsocialmediaapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;

public class Dashboard extends AppCompatActivity {


    /**
     * Fetched when the activity object is constructed. onCreate fetches it again if this returned
     * null.
     */
    ImageLoader imageLoader = MyApplication.getInstance().getImageLoader();
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    CustomAdapters adapterSocial;


    /**
     * Holds the country read in onCreate. It selects the header image, the list key, the analytics
     * event name and the toolbar title.
     */
    String country;
    /**
     * Points to the PrefName preferences. Only the boolean "Rated" is read or written through it
     * here.
     */
    SharedPreferences myratings;
    Toolbar toolbar;
    FirebaseAnalytics mFirebaseAnalytics;

    NetworkImageView countryIcon;
    PrefManager prefManager;

    AdView adView;


    /**
     * Dialog entries in display order. The tapped index is looked up in this array, so index 0
     * stores "All".
     */
    String[] countries = {
            "All",
            "India",
            "Iran",
            "Brazil",
            "Russia",
            "Ukraine",
            "Vietnam",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dashboard_main);

        prefManager = new PrefManager(this);

        // Same one-time step as the other home screen: the flag is cleared inside
        // saveFirstLaunchSettings, so later launches skip it.
        if (prefManager.isFirstTimeLaunch()) {
            saveFirstLaunchSettings();
        }

        toolbar = findViewById(R.id.toolbar);
        countryIcon=findViewById(R.id.country);
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);

        recyclerView = findViewById(R.id.recycler_view);

        setSupportActionBar(toolbar);
        // This title is temporary. The end of onCreate replaces it with the country-specific
        // title.
        getSupportActionBar().setTitle("Social Networks All in One");

        myratings = getSharedPreferences("PrefName", MODE_PRIVATE);
        boolean rated = myratings.getBoolean("Rated", false);

        if (imageLoader == null) {
            imageLoader = MyApplication.getInstance().getImageLoader();
        }

        // The NetworkImageView shows the bg drawable until a URL is set or while it loads.
        countryIcon.setDefaultImageResId(R.drawable.bg);

        // The first-run dialog is shown on every onCreate until a country is tapped. Dismissing it
        // without a choice leaves "Rated" false, so it returns next time.
        if (!rated) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Select Country ");

            // On a tap, this sets "Rated" to true, saves the chosen name, shows it in a toast and
            // starts a new Dashboard, which reads the saved country.
            alert.setItems(countries, (dialog, which) -> {
                String str = Arrays.asList(countries).get(which);

                myratings = getSharedPreferences("PrefName", MODE_PRIVATE);
                SharedPreferences.Editor ratedEditor = myratings.edit();
                ratedEditor.putBoolean("Rated", true);
                ratedEditor.apply();

                SharedPreferences sharedPref = getSharedPreferences("countryPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("selectedcountry", str);
                editor.apply();
                Toast.makeText(getApplicationContext(), "" + str, Toast.LENGTH_SHORT).show();
                Intent i = new Intent(getApplicationContext(), Dashboard.class);
                startActivity(i);
            });
            alert.create().show();
        }

        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        // The banner is created and loaded by AdmobUtils and held in a local variable, so the
        // adView field is not assigned by this step.
        AdView adView = AdmobUtils.createAdView(Dashboard.this);
        adContainer.addView(adView);
        AdmobUtils.loadBannerAd(adView);


        SharedPreferences settings = getSharedPreferences("countryPref", Context.MODE_PRIVATE);
        // Falls back to "India" when no country has been stored yet, for example when the
        // first-run dialog is still open.
        country = settings.getString("selectedcountry", "India");


        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 1);
        // Both the item name and the event name embed the country. Choosing "Brazil", for example,
        // logs an event named Social_Media_Home_Brazil.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Social_Media_Home_" + country);
        mFirebaseAnalytics.logEvent("Social_Media_Home_" + country, bundle);


        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Sets up a grid with four columns.
        layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        countryIcon.setScaleType(ImageView.ScaleType.FIT_XY);


        // Each case sets a header image URL and an adapter built from SocialListHelper for that
        // country's key. "India" and "All" both end up with the India list, because "All" has no
        // case of its own and reaches default.
        if (country != "") {
            switch (country) {

                case "India":
                    countryIcon.setImageUrl("https://www.tripsavvy.com/thmb/0h-wj8wMzma1ewaecY6-nq3zd90=/2094x1432/filters:fill(auto,1)/taj-mahal-5c298720c9e77c0001ad00b3.jpg", imageLoader);
                    adapterSocial = new CustomAdapters(getApplicationContext(), SocialListHelper.retrieveSocialList(getApplicationContext(), "India"));
                    recyclerView.setAdapter(adapterSocial);
                    // With a limit of 0 for view type 0, no scrapped item views are kept for
                    // reuse, so each row binds a newly created view.
                    recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                    break;
                case "Iran":
                    countryIcon.setImageUrl("https://cdn.corporatefinanceinstitute.com/assets/top-banks-in-iran.jpeg", imageLoader);
                    adapterSocial = new CustomAdapters(getApplicationContext(), SocialListHelper.retrieveSocialList(getApplicationContext(), "Iran"));
                    recyclerView.setAdapter(adapterSocial);
                    recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                    break;
                case "Brazil":
                    countryIcon.setImageUrl("https://images8.alphacoders.com/361/thumb-350-361761.jpg", imageLoader);
                    adapterSocial = new CustomAdapters(getApplicationContext(), SocialListHelper.retrieveSocialList(getApplicationContext(), "Brazil"));
                    recyclerView.setAdapter(adapterSocial);
                    recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                    break;
                case "Russia":
                    countryIcon.setImageUrl("https://images8.alphacoders.com/361/thumb-350-361761.jpg", imageLoader);
                    adapterSocial = new CustomAdapters(getApplicationContext(), SocialListHelper.retrieveSocialList(getApplicationContext(), "Russia"));
                    recyclerView.setAdapter(adapterSocial);
                    recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                    break;
                case "Ukraine":
                    countryIcon.setImageUrl("https://images8.alphacoders.com/361/thumb-350-361761.jpg", imageLoader);
                    adapterSocial = new CustomAdapters(getApplicationContext(), SocialListHelper.retrieveSocialList(getApplicationContext(), "Ukraine"));
                    recyclerView.setAdapter(adapterSocial);
                    recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                    break;
                case "Vietnam":
                    countryIcon.setImageUrl("https://images8.alphacoders.com/361/thumb-350-361761.jpg", imageLoader);
                    adapterSocial = new CustomAdapters(getApplicationContext(), SocialListHelper.retrieveSocialList(getApplicationContext(), "Vietnam"));
                    recyclerView.setAdapter(adapterSocial);
                    recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                    break;
                default:
                    countryIcon.setImageUrl("https://www.tripsavvy.com/thmb/0h-wj8wMzma1ewaecY6-nq3zd90=/2094x1432/filters:fill(auto,1)/taj-mahal-5c298720c9e77c0001ad00b3.jpg", imageLoader);
                    adapterSocial = new CustomAdapters(getApplicationContext(), SocialListHelper.retrieveSocialList(getApplicationContext(), "India"));
                    recyclerView.setAdapter(adapterSocial);
                    recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                    break;
            }
        } else {
            countryIcon.setImageUrl("https://www.tripsavvy.com/thmb/0h-wj8wMzma1ewaecY6-nq3zd90=/2094x1432/filters:fill(auto,1)/taj-mahal-5c298720c9e77c0001ad00b3.jpg", imageLoader);
            // This branch asks for the "allindia" list key, unlike the "India" key used by the
            // switch.
            adapterSocial = new CustomAdapters(getApplicationContext(), SocialListHelper.retrieveSocialList(getApplicationContext(), "allindia"));
            recyclerView.setAdapter(adapterSocial);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
        }
        // The title uses the raw stored value. A choice of "All" shows "All Social Networks" even
        // though the list is India's.
        getSupportActionBar().setTitle(country + " Social Networks");

    }

    /**
     * Back opens the Exit activity and returns false for every key, so the event is reported as
     * not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = new Intent(getApplicationContext(), Exit.class);
            startActivity(i);
        }
        return false;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the menu item with id country is handled here. Its dialog saves the choice and
        // restarts this activity, but unlike the first-run dialog it does not set "Rated" and
        // shows no toast.
        if (id == R.id.country) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Select Country ");

            alert.setItems(countries, (dialog, which) -> {
                String str = Arrays.asList(countries).get(which);
                SharedPreferences sharedPref = getSharedPreferences("countryPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("selectedcountry", str);
                editor.apply();

                Intent i = new Intent(getApplicationContext(), Dashboard.class);
                startActivity(i);
            });
            alert.create().show();
        }
        // Every item, including the country item, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Converts the screen width to dp for the adaptive banner size. Example: 1440 px at density
     * 3.5 gives 411.4, truncated to 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a plain request, sizes the adView field with getAdSize and starts loading. adView
     * must be assigned before this runs.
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

    /**
     * Clears the first-launch flag first, then writes the string values "true" and "zero" to
     * "adsetting" with a background apply.
     */
    private void saveFirstLaunchSettings() {
        prefManager.setFirstTimeLaunch(false);

        SharedPreferences sharedPref = this.getSharedPreferences("adsetting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("ManualLoggedIn", "true");
        editor.putString("adon", "zero");
        editor.apply();
    }
}
