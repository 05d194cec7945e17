/*
 * Tests the selection rules on QueryStore and BookmarkManager without launching the app. Each test
 * starts with the static singletons cleared, so the store is built fresh with its default queries.
 */
package com.fenvabex.leblanc.browsekoreanmovies.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.CheckBox;

import com.fenvabex.leblanc.browsekoreanmovies.AppHost;
import com.fenvabex.leblanc.browsekoreanmovies.data.MovieQuery;
import com.fenvabex.leblanc.browsekoreanmovies.data.QueryStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The rules that keep one saved query selected. */
@RunWith(RobolectricTestRunner.class)
public class SelectionRulesTest {

    @Before
    public void newProcess() throws Exception {
        AppHost.newProcess();
    }

    @Test
    public void getSelectedGivesTheSelectedQueryElseTheSecond() {
        List<?> queries = QueryStore.getInstance(RuntimeEnvironment.getApplication()).getQueries();
        ((MovieQuery) queries.get(1)).selected = false;
        ((MovieQuery) queries.get(3)).selected = true;
        assertEquals("TOP 1K ITALY", QueryStore.peekInstance().getSelected().getName());

        ((MovieQuery) queries.get(3)).selected = false;
        assertEquals("TOP 1K S.KOREA", QueryStore.peekInstance().getSelected().getName());
    }

    @Test
    public void uncheckOthersKeepsOnlyTheGivenRegisteredBox() {
        // The activity is only built, not set up, because the boxes and the manager just need a
        // context.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        BookmarkManager manager = BookmarkManager.getInstance(activity);
        CheckBox[] boxes = new CheckBox[3];
        MovieQuery[] queries = new MovieQuery[3];
        for (int i = 0; i < 3; i++) {
            boxes[i] = new CheckBox(activity);
            boxes[i].setChecked(true);
            // Each box starts checked and its query selected, so uncheckOthers must clear both the
            // box and the query registered with it.
            queries[i] = new MovieQuery("", "Q" + i, "", true);
            manager.registerCheckBox(boxes[i], queries[i]);
        }

        // Only box 1 and its query are expected to stay on; the other two boxes and their queries
        // are cleared.
        manager.uncheckOthers(boxes[1]);
        for (int i = 0; i < 3; i++) {
            assertEquals(i == 1, boxes[i].isChecked());
            assertEquals(i == 1, queries[i].selected);
        }

        // A box that was never registered keeps none of the registered ones.
        manager.uncheckOthers(new CheckBox(activity));
        assertFalse(boxes[1].isChecked());
        assertFalse(queries[1].selected);
    }
}
