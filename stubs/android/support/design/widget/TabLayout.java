// Stand-in for the design library's TabLayout: one icon tab per pager page; selecting a tab tells
// the listener, which shows its page, and the pager moving to a page selects its tab.
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private final List<cd> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private cg listener;
    private cd selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < viewPager.getAdapter().b(); i++) {
            cd tab = new cd(this, i);
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.setTabLayout(this);
        selected = tabs.get(viewPager.getCurrentItem());
        listener = new cg(viewPager);
    }

    // getTabAt
    public cd a(int index) {
        return tabs.get(index);
    }

    public void setOnTabSelectedListener(cg listener) {
        this.listener = listener;
    }

    // The listener shows the selected tab's page; setupWithViewPager gives one that does only that.
    void select(cd tab) {
        cd previous = selected;
        selected = tab;
        if (previous == tab) {
            listener.c(tab);
            return;
        }
        listener.b(previous);
        listener.a(tab);
    }

    public void onPageSelected(int position) {
        if (selected != tabs.get(position)) {
            select(tabs.get(position));
        }
    }
}
