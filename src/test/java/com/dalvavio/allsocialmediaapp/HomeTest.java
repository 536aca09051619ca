/*
 * Checks Home's screen and its first-launch settings, and that the fragment survives recreation
 * without being added twice. It also checks that the exit button reaches an Exit that finishes at
 * once, and that a foreground move shows the app-open ad on the activity in front.
 */
package com.dalvavio.allsocialmediaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void homeShowsDashfragmentAndWritesFirstLaunchSettingsOnce() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();

        assertEquals("Social Networks", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        for (int id : new int[]{R.id.socialmedia, R.id.bookmarking, R.id.socialnews, R.id.mediasharing,
                R.id.microblogging, R.id.forums, R.id.exit}) {
            assertTrue(home.findViewById(id).isShown());
        }
        // The first launch clears the flag and seeds the ad settings file.
        assertFalse(new PrefManager(context).isFirstTimeLaunch());
        SharedPreferences adsetting = context.getSharedPreferences("adsetting", Context.MODE_PRIVATE);
        assertEquals("true", adsetting.getString("ManualLoggedIn", null));
        assertEquals("zero", adsetting.getString("adon", null));

        // Changing adon and launching again shows that a later launch does not overwrite it with
        // the default.
        adsetting.edit().putString("adon", "one").commit();
        Robolectric.buildActivity(Home.class).setup();
        assertEquals("one", adsetting.getString("adon", null));
    }

    @Test
    public void recreatingHomeKeepsOneDashfragment() {
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();

        controller.recreate();
        // Two recreations would leave three fragments if each creation added one unconditionally.
        controller.recreate();

        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void exitButtonOpensExitWhichClosesTheApp() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();

        home.findViewById(R.id.exit).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Exit.class.getName(), started.getComponent().getClassName());
        // Exit is started from the recorded intent and must be finishing right after setup.
        assertTrue(Robolectric.buildActivity(Exit.class, started).setup().get().isFinishing());
    }

    @Test
    public void comingToForegroundShowsAppOpenAdOnFrontActivity() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Moving the process lifecycle to stopped first makes the later ON_START a real
        // transition, so observers are notified.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Starting Home records it as the activity in front before the foreground event fires.
        Home home = Robolectric.buildActivity(Home.class).setup().get();

        process.handleLifecycleEvent(Lifecycle.Event.ON_START);

        assertSame(home, AppOpenAd.shownOn);
    }
}
