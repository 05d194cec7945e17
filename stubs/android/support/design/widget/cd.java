// Stand-in for the design library's TabLayout.Tab under its shrunk name: an icon in the tab
// layout; tapping it selects the tab.
package android.support.design.widget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class cd {
    final TabLayout parent;
    final int position;
    final ImageView view;
    private Drawable icon;

    cd(TabLayout parent, int position) {
        this.parent = parent;
        this.position = position;
        view = new ImageView(parent.getContext());
        view.setOnClickListener(v -> e());
    }

    // setIcon
    public cd c(int drawableId) {
        icon = parent.getContext().getDrawable(drawableId).mutate();
        view.setImageDrawable(icon);
        return this;
    }

    // getIcon
    public Drawable b() {
        return icon;
    }

    // select
    public void e() {
        parent.select(this);
    }
}
