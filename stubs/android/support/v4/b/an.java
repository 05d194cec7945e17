// Stand-in for the support library's FragmentPagerAdapter under its shrunk name: a(int) gives a
// page's fragment, b() the page count, c(int) the page title.
package android.support.v4.b;

import android.app.FragmentManager;

public abstract class an {
    final ac fragmentManager;

    public an(ac fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract s a(int position);

    public abstract int b();

    public CharSequence c(int position) {
        return null;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager.fragmentManager;
    }
}
