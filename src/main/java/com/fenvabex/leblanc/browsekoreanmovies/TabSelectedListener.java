/*
 * Keeps tab icon tints in step with selection. The superclass moves the ViewPager to the chosen
 * tab. The selected icon then gets the accent colour, and the tab losing selection gets the
 * primary text colour.
 */
package com.fenvabex.leblanc.browsekoreanmovies;

import android.graphics.PorterDuff;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

class TabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {

    // Tab selected: tint its icon with the accent color
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The superclass call is what switches the pager page. Without it, tapping a tab would
        // only recolour the icon.
        super.onTabSelected(tab);
        int color = ContextCompat.getColor(activity, R.color.colorAccent);
        // Assumes every tab has an icon. setupTabIcons sets one on each of the three tabs, and a
        // tab without one would throw here.
        tab.getIcon().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    // Tab unselected: tint its icon with the primary text color
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        super.onTabUnselected(tab);
        int color = ContextCompat.getColor(activity, R.color.textColorPrimary);
        tab.getIcon().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting only runs the superclass behaviour, and the tint stays as already set.
        super.onTabReselected(tab);
    }

    TabSelectedListener(MainActivity host, ViewPager viewPager) {
        super(viewPager);
        activity = host;
    }
    final MainActivity activity;
}
