/*
 * Exercises Dashboard's country flow and grid through two preference files. A stored country skips
 * the picker, while none makes it appear, and each pick stores the country and starts Dashboard
 * again. The grid checks cover the toolbar title, the four-column layout, the list size, the first
 * entry and the last analytics event for the stored country. They also cover what a tapped icon
 * does with a url, with no url and offline.
 */
package com.dalvavio.allsocialmediaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Robolectric gives each test a fresh application, so values written here do not carry over
     * between tests.
     */
    private final SharedPreferences ratings = context.getSharedPreferences("PrefName", Context.MODE_PRIVATE);
    private final SharedPreferences countryPref = context.getSharedPreferences("countryPref", Context.MODE_PRIVATE);

    private Dashboard launchWith(String country) {
        // commit writes synchronously, so both values are in place before the activity is created.
        ratings.edit().putBoolean("Rated", true).commit();
        countryPref.edit().putString("selectedcountry", country).commit();
        return Robolectric.buildActivity(Dashboard.class).setup().get();
    }

    private RecyclerView grid(Dashboard dashboard) {
        return dashboard.findViewById(R.id.recycler_view);
    }

    private Intent nextStarted() {
        // Each call removes and returns the oldest started intent, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Example: which 2 in the list All, India, Iran, ... stores Iran. The title's trailing space
     * is part of the expected text.
     */
    private void pickCountry(int which, String expected) {
        ShadowAlertDialog picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Select Country ", picker.getTitle().toString());
        assertEquals(Arrays.asList("All", "India", "Iran", "Brazil", "Russia", "Ukraine", "Vietnam"),
                Arrays.asList(picker.getItems()));
        picker.clickOnItem(which);
        assertEquals(expected, countryPref.getString("selectedcountry", null));
        // A pick must also start Dashboard again.
        assertEquals(Dashboard.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void firstLaunchAsksForCountryAndMenuChangesIt() {
        // No country is stored here, so launching shows the picker, which pickCountry then
        // answers.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();

        pickCountry(2, "Iran");
        assertTrue(ratings.getBoolean("Rated", false));
        assertEquals("Iran", ShadowToast.getTextOfLatestToast());

        shadowOf(dashboard).clickMenuItem(R.id.country);
        pickCountry(3, "Brazil");

        // Clearing the recorded dialogs means a null below proves the third launch, with Brazil
        // stored, showed no picker.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(Dashboard.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void showsStoredCountryListInFourColumns() {
        Dashboard dashboard = launchWith("Iran");

        assertEquals("Iran Social Networks", ((Toolbar) dashboard.findViewById(R.id.toolbar)).getTitle());
        assertEquals(4, ((GridLayoutManager) grid(dashboard).getLayoutManager()).getSpanCount());
        // The Iran list holds six entries with Instagram first; the event name is the country
        // appended to a fixed prefix.
        assertEquals(6, grid(dashboard).getAdapter().getItemCount());
        TextView first = grid(dashboard).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name);
        assertEquals("Instagram", first.getText().toString());
        List<String> events = FirebaseAnalytics.getInstance(dashboard).loggedEvents;
        assertEquals("Social_Media_Home_Iran", events.get(events.size() - 1));
        assertTrue(((FrameLayout) dashboard.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);

        // All has no list of its own and shows India's, so only its count is compared.
        Dashboard all = launchWith("All");
        assertEquals("All Social Networks", ((Toolbar) all.findViewById(R.id.toolbar)).getTitle());
        assertEquals(SocialListHelper.retrieveSocialList(context, "India").size(),
                grid(all).getAdapter().getItemCount());
    }

    @Test
    public void gridIconOpensBrowsersWithEntryNameAndUrl() {
        Dashboard dashboard = launchWith("Iran");
        RecyclerView grid = grid(dashboard);

        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView).performClick();
        Intent started = nextStarted();
        assertEquals(Browsers.class.getName(), started.getComponent().getClassName());
        assertEquals("Telegram", started.getStringExtra("webname"));
        // The grid sends its url as weburls, not postUrl, which is why Browsers reads both.
        assertEquals("https://web.telegram.org", started.getStringExtra("weburls"));

        List<Social> noUrl = new Gson().fromJson("[{\"name\":\"Nowhere\",\"image\":\"\"}]",
                new TypeToken<List<Social>>() {}.getType());
        grid.setAdapter(new CustomAdapters(context, noUrl));
        // A new adapter has no view holders until the grid is measured and laid out; without this
        // the lookup below returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 320, 400);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView).performClick();
        assertEquals("No Website Details", ShadowToast.getTextOfLatestToast());

        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // Being offline is checked before the url, so the same url-less entry now gives the
        // network toast.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView).performClick();
        assertEquals("Internet is required", ShadowToast.getTextOfLatestToast());
        // Null covers both the url-less and the offline tap, since neither may start anything.
        assertNull(nextStarted());
    }

    @Test
    public void backOpensExit() {
        Dashboard dashboard = launchWith("India");

        dashboard.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertEquals(Exit.class.getName(), nextStarted().getComponent().getClassName());
    }
}
