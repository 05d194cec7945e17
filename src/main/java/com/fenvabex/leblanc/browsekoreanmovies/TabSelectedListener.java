package com.fenvabex.leblanc.browsekoreanmovies;

import android.graphics.PorterDuff;
import android.support.design.widget.cd;
import android.support.design.widget.cg;
import android.support.v4.view.ViewPager;

/**
 * Keeps icon tints in step with selection. The colors must match the ones styleTabs applies at
 * start, or the first switch shows a different tint.
 */
class TabSelectedListener extends cg {

    // Tab selected: tint its icon with the accent color
    @Override
    public void a(cd tab) {
        super.a(tab);
        int color = android.support.v4.c.a_2.c(activity, R.color.colorAccent);
        tab.b().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    // Tab unselected: tint its icon with the primary text color
    @Override
    public void b(cd tab) {
        super.b(tab);
        int color = android.support.v4.c.a_2.c(activity, R.color.textColorPrimary);
        tab.b().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void c(cd tab) {
        super.c(tab);
    }

    TabSelectedListener(MainActivity host, ViewPager viewPager) {
        super(viewPager);
        activity = host;
    }
    final MainActivity activity;
}
