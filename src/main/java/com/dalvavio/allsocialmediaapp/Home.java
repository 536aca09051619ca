/*
 * Hosts the dashboard fragment and does one-time setup on the first launch. onCreate inflates the
 * layout, adds Dashfragment to fragment_container only when there is no saved state, then asks
 * PrefManager whether this is the first launch and, if so, writes default ad settings. A back
 * press pops one entry while more than one is on the back stack, and otherwise falls through to
 * the default handling.
 */
package com.dalvavio.allsocialmediaapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.toolbox.JsonObjectRequest;

public class Home extends AppCompatActivity {

    RelativeLayout adViewContainer;
    String[] countries = { "India", "Bangladesh", "Singapore" };
    JsonObjectRequest jsonObjectReq;
    String url = "https://private-anon-9fdf439012-cuelinks.apiary-proxy.com/api/v2/offers.json?start_date=2016-09-01T02%3A30%3A17%2B05%3A30&end_date=2016-09-30T02%3A30%3A17%2B05%3A30&categories=11&campaigns=1%2C817&offer_types=1%2C2&page=1&per_page=50";
    /**
     * Created in onCreate before the first-launch check; saveFirstLaunchSettings uses it, so it
     * must not run before this is set.
     */
    PrefManager prefManager;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_layout);
        adViewContainer = findViewById(R.id.adViewContainer);
        // The dashboard is added on a fresh start only; on recreation the fragment manager restores
        // it. Either way this happens before the first-launch check runs.
        if (savedInstanceState == null) {
            loadDashboard();
        }
        prefManager = new PrefManager(this);
        // isFirstTimeLaunch defaults to true, so on a fresh install saveFirstLaunchSettings runs
        // exactly once and then clears the flag.
        if (prefManager.isFirstTimeLaunch()) {

            saveFirstLaunchSettings();
        }

    }



    /**
     * The transaction uses add without addToBackStack, so this base fragment is never removed by
     * popping the back stack.
     */
    private void loadDashboard() {

        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();

        Fragment mFragment = new Dashfragment();
        mFragmentTransaction.add(R.id.fragment_container, mFragment).commit();


    }

    @Override
    public void onBackPressed() {

        // With one entry or none, the default handler runs instead of a pop.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();

        } else {

            super.onBackPressed();
        }

    }

    /**
     * The flag is cleared before the ad settings are written; both editors use apply, so the
     * writes are queued and the method returns at once. The two settings are stored as strings, so
     * they must be read with getString, not as booleans.
     */
    private void saveFirstLaunchSettings() {
        prefManager.setFirstTimeLaunch(false);

        SharedPreferences sharedPref = getSharedPreferences("adsetting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("ManualLoggedIn", "true");
        editor.putString("adon", "zero");
        editor.apply();
    }
}
