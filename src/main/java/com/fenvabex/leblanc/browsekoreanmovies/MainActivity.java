/*
 * Builds the main screen. onCreate inflates activity_main and fills a TabPagerAdapter with three
 * fragments. It then binds that adapter to a ViewPager and a TabLayout, gives each tab an icon and
 * tint, and selects the middle tab. The pager is kept in a static field so selectSecondTab can
 * switch pages without an activity reference. The fragments and titles lists are shared with
 * TabPagerAdapter, which fills and reads them. Each time the activity pauses, the QueryStore
 * instance is asked to save to file.
 */
package com.fenvabex.leblanc.browsekoreanmovies;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.fenvabex.leblanc.browsekoreanmovies.fragments.DatabasesFragment;
import com.fenvabex.leblanc.browsekoreanmovies.fragments.MoviesFragment;
import com.fenvabex.leblanc.browsekoreanmovies.fragments.ScrollMoviesFragment;
import com.fenvabex.leblanc.browsekoreanmovies.data.QueryStore;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private TabLayout findTabLayout() {
        return (TabLayout) findViewById(R.id.tabs);
    }

    private ViewPager findViewPager() {
        return (ViewPager) findViewById(R.id.viewpager);
    }

    private TabPagerAdapter createAdapter() {
        return new TabPagerAdapter(this, getSupportFragmentManager());
    }

    /**
     * Insertion order fixes the tab positions at 0, 1 and 2. setupTabIcons and styleTabs index
     * tabs by these positions, so reordering here needs matching changes there. The titles are
     * stored but never shown, because getPageTitle returns null.
     */
    private void addTabs(TabPagerAdapter adapter) {
        adapter.addFragment(new DatabasesFragment(), "ONE");
        adapter.addFragment(new ScrollMoviesFragment(), "TWO");
        adapter.addFragment(new MoviesFragment(), "THREE");
    }

    private void bindPager(TabLayout tabLayout, ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * This must run after bindPager, since the tabs only exist once setupWithViewPager has built
     * them from the adapter. getTabAt returns null for a missing index, so with fewer than three
     * pages this throws.
     */
    private void setupTabIcons(TabLayout tabLayout) {
        tabLayout.getTabAt(0).setIcon(R.drawable.db_image_2);
        tabLayout.getTabAt(1).setIcon(R.drawable.home);
        tabLayout.getTabAt(2).setIcon(R.drawable.bookmark);
        tabLayout.getTabAt(1).select();
    }

    /**
     * The initial tints are set here by hand because the listener is installed only after tab 1
     * was selected, so the listener never saw that first selection. Tab 1 therefore gets the
     * accent colour directly.
     */
    private void styleTabs(final TabLayout tabLayout, final ViewPager viewPager) {
        int selected = ContextCompat.getColor(this, R.color.colorAccent);
        int unselected = ContextCompat.getColor(this, R.color.textColorPrimary);
        tabLayout.getTabAt(0).getIcon().setColorFilter(unselected, PorterDuff.Mode.SRC_IN);
        tabLayout.getTabAt(1).getIcon().setColorFilter(selected, PorterDuff.Mode.SRC_IN);
        tabLayout.getTabAt(2).getIcon().setColorFilter(unselected, PorterDuff.Mode.SRC_IN);
        tabLayout.setOnTabSelectedListener(new TabSelectedListener(this, viewPager));
    }

    /**
     * Works only after onCreate has assigned pager. Before that, the static field is null.
     */
    public static void selectSecondTab() {
        pager.setCurrentItem(1, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pager = findViewPager();
        TabPagerAdapter adapter = createAdapter();
        addTabs(adapter);
        pager.setAdapter(adapter);
        TabLayout tabLayout = findTabLayout();
        bindPager(tabLayout, pager);
        setupTabIcons(tabLayout);
        styleTabs(tabLayout, pager);
        // A limit of 3 keeps every page alive, so swiping between them never destroys a fragment's
        // view.
        pager.setOffscreenPageLimit(3);
    }

    @Override
    public void onPause() {
        super.onPause();
        QueryStore.peekInstance().saveToFile();
    }

    /**
     * Static, so it outlives this activity instance and is shared by every caller of
     * selectSecondTab.
     */
    public static ViewPager pager;
    final List fragments = new ArrayList();
    final List titles = new ArrayList();
}
