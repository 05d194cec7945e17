/*
 * Supplies ViewPager pages from the fragments list held by MainActivity. addFragment appends to
 * that list and its titles list, and getItem and getCount read the list back.
 */
package com.fenvabex.leblanc.browsekoreanmovies;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class TabPagerAdapter extends FragmentPagerAdapter {
    public TabPagerAdapter(MainActivity host, FragmentManager fm) {
        super(fm);
        activity = host;
    }

    @Override
    public Fragment getItem(int position) {
        // The position matches insertion order. For example, the second addFragment call becomes
        // page 1.
        return (Fragment) activity.fragments.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        activity.fragments.add(fragment);
        activity.titles.add(title);
    }

    @Override
    public int getCount() {
        // Counts fragments only, so pages must be added before the adapter is set on the pager.
        return activity.fragments.size();
    }

    // Tabs show icons only, so no page title
    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    final MainActivity activity;
}
