package com.fenvabex.leblanc.browsekoreanmovies;

import android.support.v4.b.ac;
import android.support.v4.b.an;
import android.support.v4.b.s;

class TabPagerAdapter extends an {
    public TabPagerAdapter(MainActivity host, ac fm) {
        super(fm);
        activity = host;
    }

    @Override
    public s a(int position) {
        // Positions follow the order of the addFragment calls. A position past the end of the list
        // throws IndexOutOfBoundsException.
        return (s) activity.fragments.get(position);
    }

    public void addFragment(s fragment, String title) {
        // Appends to both lists together so titles stay index-aligned with fragments.
        activity.fragments.add(fragment);
        activity.titles.add(title);
    }

    @Override
    public int b() {
        return activity.fragments.size();
    }

    // Tabs show icons only, so no page title
    @Override
    public CharSequence c(int position) {
        return null;
    }

    final MainActivity activity;
}
