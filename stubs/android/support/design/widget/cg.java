// Stand-in for the design library's TabLayout.ViewPagerOnTabSelectedListener under its shrunk
// name: a(tab) selected, b(tab) unselected, c(tab) reselected; a selected tab shows its page.
package android.support.design.widget;

import android.support.v4.view.ViewPager;

public class cg {
    private final ViewPager viewPager;

    public cg(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void a(cd tab) {
        viewPager.a(tab.position, true);
    }

    public void b(cd tab) {
    }

    public void c(cd tab) {
    }
}
