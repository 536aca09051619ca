/*
 * Feeds the pager four pages whose titles come from one array. The array's length sets the page
 * count, and getItem maps each index to a new fragment.
 */
package com.dalvavio.allsocialmediaapp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Dash's four tabs: social networks, media sharing, publishing and discussion sites.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles = {"Social Networks", "Media Sharing", "Publishing", "Discussion"};

    public MyPagerAdapter(FragmentManager fm) {
        // Only the page in view is resumed; the others stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new ShareFragment();
            case 2:
                return new PublishFragment();
            case 3:
                return new DiscussFragment();
            // Index 0 and any unmatched index give the social list.
            default:
                return new SocialFragment();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
