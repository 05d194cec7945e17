/*
 * Drives the main screen through its tabs and its saved query list. assertShown checks the pager
 * page and every tab icon's tint together. tapTab clicks a tab view and then idles the main
 * looper, so posted work runs before the next check. The checkbox helpers read only the laid-out
 * rows of the query list, so they see all five queries only while every row fits on screen.
 */
package com.fenvabex.leblanc.browsekoreanmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvabex.leblanc.browsekoreanmovies.data.MovieQuery;
import com.fenvabex.leblanc.browsekoreanmovies.data.QueryStore;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen's tabs and its saved query list. */
public class MainScreenTest extends AppHost {

    private void assertShown(int page) {
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        // The shown tab's icon is expected to carry the accent colour and each other icon the
        // primary text colour, each applied as an SRC_IN filter.
        int accent = activity.getColor(R.color.colorAccent);
        int primary = activity.getColor(R.color.textColorPrimary);
        assertEquals(page, MainActivity.pager.getCurrentItem());
        for (int i = 0; i < 3; i++) {
            int tint = i == page ? accent : primary;
            assertEquals(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN), tabs.getTabAt(i).getIcon().getColorFilter());
        }
    }

    private void tapTab(int index) {
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        idle();
    }

    @Test
    public void tappingATabShowsItsPageAndTintsItsIcon() {
        // The app starts on page 1, the movies tab, so this sequence visits every page and ends
        // where it began.
        assertShown(1);
        tapTab(0);
        assertShown(0);
        tapTab(2);
        assertShown(2);
        tapTab(1);
        assertShown(1);
    }

    private ListView queryList() {
        return (ListView) activity.findViewById(R.id.listViewDatabases);
    }

    private List<String> checkedQueries() {
        List<String> checked = new ArrayList<>();
        for (int i = 0; i < queryList().getChildCount(); i++) {
            View row = queryList().getChildAt(i);
            if (((CheckBox) row.findViewById(R.id.checkBox)).isChecked()) {
                checked.add(((TextView) row.findViewById(R.id.database_name)).getText().toString());
            }
        }
        return checked;
    }

    private void tapCheckBox(int row) {
        queryList().getChildAt(row).findViewById(R.id.checkBox).performClick();
        idle();
    }

    @Test
    public void checkingAQuerySelectsItAndShowsItsMovies() {
        assertEquals(5, queryList().getChildCount());
        // Rows follow the store's order: WORLD, S.KOREA, SWEDEN, ITALY, RUSSIA. Only the second
        // starts checked.
        assertEquals(Arrays.asList("TOP 1K S.KOREA"), checkedQueries());
        tapTab(0);

        // Row 2 is TOP 1K SWEDEN. Checking it must clear the other box, make it the store's
        // selected query and switch the pager to the movies tab with that query's three films.
        tapCheckBox(2);

        assertEquals(Arrays.asList("TOP 1K SWEDEN"), checkedQueries());
        assertEquals("TOP 1K SWEDEN", QueryStore.peekInstance().getSelected().getName());
        assertShown(1);
        ListView movies = page(1).findViewById(R.id.listViewMovies);
        assertEquals(Arrays.asList("Let the Right One In", "The Seventh Seal", "Wild Strawberries"),
                rowTexts(movies, R.id.Title));

        // A second tap unchecks the same box, so no query is flagged, yet getSelected still falls
        // back to TOP 1K S.KOREA.
        tapCheckBox(2);

        assertEquals(Arrays.asList(), checkedQueries());
        for (Object query : QueryStore.peekInstance().getQueries()) {
            assertFalse(((MovieQuery) query).selected);
        }
        assertEquals("TOP 1K S.KOREA", QueryStore.peekInstance().getSelected().getName());
    }

    @Test
    public void aRecycledRowShowsItsOwnQuerysCheckBox() {
        ListAdapter adapter = queryList().getAdapter();
        View row = adapter.getView(1, null, queryList());
        assertTrue(((CheckBox) row.findViewById(R.id.checkBox)).isChecked());

        // Passing the row back as convertView recycles it for query 0. Its checkbox must now show
        // query 0's state, and the redraw must not clear query 1's selected flag.
        row = adapter.getView(0, row, queryList());

        assertFalse(((CheckBox) row.findViewById(R.id.checkBox)).isChecked());
        assertTrue(((MovieQuery) QueryStore.peekInstance().getQueries().get(1)).selected);
    }
}
