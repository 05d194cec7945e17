// Stand-in for the support library's ViewPager: every page's fragment sits in its own page, in
// adapter order, and one page shows at a time; the others stay laid out, as offscreen pages do.
package android.support.v4.view;

import android.app.FragmentTransaction;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.b.an;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private an adapter;
    private int currentItem;
    private TabLayout tabLayout;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(an adapter) {
        this.adapter = adapter;
        removeAllViews();
        FragmentTransaction transaction = adapter.getFragmentManager().beginTransaction();
        for (int i = 0; i < adapter.b(); i++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(View.generateViewId());
            addView(page, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            transaction.add(page.getId(), adapter.a(i));
        }
        transaction.commitNow();
        a(currentItem, false);
    }

    public an getAdapter() {
        return adapter;
    }

    // setCurrentItem: shows page item; the tab layout follows
    public void a(int item, boolean smoothScroll) {
        currentItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : INVISIBLE);
        }
        if (tabLayout != null) {
            tabLayout.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    // Every page stays alive and laid out, whatever the limit.
    public void setOffscreenPageLimit(int limit) {
    }

    public void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
