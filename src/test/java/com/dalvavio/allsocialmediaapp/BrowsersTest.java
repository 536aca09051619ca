/*
 * Checks that Browsers takes its url from either intent key and shows the site name as the toolbar
 * title.
 */
package com.dalvavio.allsocialmediaapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowsersTest {

    /**
     * Runs the activity through create, start and resume with the name and one url key set.
     */
    private Browsers open(String urlKey, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Browsers.class)
                .putExtra("webname", "Reddit").putExtra(urlKey, url);
        return Robolectric.buildActivity(Browsers.class, intent).setup().get();
    }

    @Test
    public void loadsUrlGivenUnderEitherKeyAndShowsName() {
        // Each key gets its own activity, so the fallback from postUrl to weburls is tested with
        // the other key absent.
        for (String key : new String[]{"postUrl", "weburls"}) {
            Browsers browsers = open(key, "https://m.reddit.com");

            assertEquals("Reddit", ((Toolbar) browsers.findViewById(R.id.toolbar)).getTitle());
            WebView webView = browsers.findViewById(R.id.webview);
            assertEquals("https://m.reddit.com", shadowOf(webView).getLastLoadedUrl());
        }
    }
}
