/*
 * Checks that each country name selects its own bundled list, identified by that list's first
 * entry, and that a null country falls back to India's list.
 */
package com.dalvavio.allsocialmediaapp;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SocialListHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private String firstName(String country) {
        return SocialListHelper.retrieveSocialList(context, country).get(0).getName();
    }

    @Test
    public void eachCountryNameOpensItsOwnListAndNullOpensIndia() {
        String[][] firstEntries = {{"India", "Facebook"}, {"Iran", "Instagram"}, {"Brazil", "WhatsApp"},
                {"Russia", "VK"}, {"Ukraine", "Telegram"}, {"Vietnam", "Zalo"}};
        for (String[] entry : firstEntries) {
            // The country is the assertion message, so a failure names the list that was wrong.
            assertEquals(entry[0], entry[1], firstName(entry[0]));
        }
        assertEquals("Facebook", firstName(null));
    }
}
