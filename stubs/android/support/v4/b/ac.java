// Stand-in for the support library's FragmentManager under its shrunk name: holds the activity's
// android.app.FragmentManager.
package android.support.v4.b;

import android.app.FragmentManager;

public class ac {
    final FragmentManager fragmentManager;

    public ac(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
