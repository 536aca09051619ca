/*
 * Drives Dash through its tab strip. It checks the toolbar title, the banner's unit id and the
 * four tab labels, then that each tab's site button starts Browsers with a name and a postUrl. It
 * also checks that an offline tap only shows a toast and that Back starts Exit.
 */
package com.dalvavio.allsocialmediaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashTest {

    /**
     * JUnit makes a new instance per test method, so each test gets a freshly set up Dash.
     */
    private final Dash dash = Robolectric.buildActivity(Dash.class).setup().get();

    private ViewGroup tabs() {
        // The strip's first child is the row that holds one label per tab.
        return (ViewGroup) ((ViewGroup) dash.findViewById(R.id.tabs)).getChildAt(0);
    }

    private void tapTab(int position) {
        tabs().getChildAt(position).performClick();
        // Idling the main looper lets the page change and its fragment settle before the test
        // looks for views on the new page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dashShowsBannerAndFourTabsThatSwitchPages() {
        assertEquals("Social Networks", ((Toolbar) dash.findViewById(R.id.toolbar)).getTitle());
        AdView banner = (AdView) ((ViewGroup) dash.findViewById(R.id.ad_view_container)).getChildAt(0);
        assertEquals(dash.getString(R.string.banner_ad_unit_id), banner.getAdUnitId());

        String[] titles = {"Social Networks", "Media Sharing", "Publishing", "Discussion"};
        assertEquals(titles.length, tabs().getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs().getChildAt(i)).getText().toString());
        }

        tapTab(2);
        assertEquals(2, ((ViewPager) dash.findViewById(R.id.pager)).getCurrentItem());
        // Tab 2 is the publishing page, so its site button must now be on screen.
        assertTrue(dash.findViewById(R.id.tumblr).isShown());
    }

    @Test
    public void siteButtonOnEachTabOpensBrowsersOnlyWhenOnline() {
        int[] buttons = {R.id.facebook, R.id.flickr, R.id.tumblr, R.id.quora};
        String[][] sites = {{"Facebook", "https://www.facebook.com"}, {"Flickr", "https://www.flickr.com"},
                {"Tumblr", "https://www.tumblr.com/login"}, {"Quora", "https://www.quora.com"}};
        // Tapping tab i first puts button i on screen; each started intent is taken off the queue,
        // so the next pass reads only its own.
        for (int i = 0; i < buttons.length; i++) {
            tapTab(i);
            dash.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(dash).getNextStartedActivity();
            assertEquals(Browsers.class.getName(), started.getComponent().getClassName());
            assertEquals(sites[i][0], started.getStringExtra("webname"));
            assertEquals(sites[i][1], started.getStringExtra("postUrl"));
        }

        // No active network stands for offline. The last pass left tab 3 open, so its button is
        // reachable.
        shadowOf((ConnectivityManager) dash.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        dash.findViewById(R.id.quora).performClick();
        assertEquals("Internet is required", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dash).getNextStartedActivity());
    }

    @Test
    public void backOpensExit() {
        dash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertEquals(Exit.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }
}
