/*
 * Runs the SQL from MovieQuery.buildQuery against the app's database to check its filtering, and
 * checks how TagLayoutHelper.removeTag rewrites a query's saved positions. titles builds a query
 * for a country with the given criteria and returns the Title column in result order.
 */
package com.fenvabex.leblanc.browsekoreanmovies.helpers;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.Cursor;

import com.fenvabex.leblanc.browsekoreanmovies.AppHost;
import com.fenvabex.leblanc.browsekoreanmovies.MainActivity;
import com.fenvabex.leblanc.browsekoreanmovies.R;
import com.fenvabex.leblanc.browsekoreanmovies.data.Criterion;
import com.fenvabex.leblanc.browsekoreanmovies.data.MovieQuery;
import com.fenvabex.leblanc.browsekoreanmovies.data.QueryStore;
import com.fenvabex.leblanc.browsekoreanmovies.data.Range;

import org.apmem.tools.layouts.FlowLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules under tags: the SQL that a query's country and tags make, and the saved positions. */
@RunWith(RobolectricTestRunner.class)
public class TagRulesTest {

    private static List<String> titles(String country, Criterion... criteria) {
        MovieQuery query = new MovieQuery(country, "Q", "", true);
        for (Criterion criterion : criteria) {
            query.addCriterion(criterion);
        }
        Cursor cursor = MoviesDatabase.getInstance(RuntimeEnvironment.getApplication()).getDatabase()
                .rawQuery(query.buildQuery(), null);
        List<String> titles = new ArrayList<>();
        while (cursor.moveToNext()) {
            titles.add(cursor.getString(cursor.getColumnIndexOrThrow("Title")));
        }
        cursor.close();
        return titles;
    }

    @Test
    public void buildQueryFiltersByCountryAndEveryTag() throws Exception {
        // Clears the singletons so that the database instance is obtained fresh for this test.
        AppHost.newProcess();
        // An empty country adds no country filter, so all 16 movies come back, from Parasite first
        // to Ivan's Childhood last.
        List<String> all = titles("");
        assertEquals(16, all.size());
        assertEquals("Parasite", all.get(0));
        assertEquals("Ivan's Childhood", all.get(15));

        assertEquals(Arrays.asList("The Seventh Seal", "Wild Strawberries"),
                titles("", new Criterion("Director", "Ingmar Bergman")));
        // The country and both criteria must hold together, giving Bong Joon Ho's crime films from
        // South Korea.
        assertEquals(Arrays.asList("Memories of Murder", "Mother"),
                titles("South Korea", new Criterion("Director", "Bong Joon Ho"), new Criterion("Genre", "Crime")));
        // A Title criterion matches part of a title, and the apostrophe in Ivan's must not break
        // the built SQL.
        assertEquals(Arrays.asList("Ivan's Childhood"), titles("", new Criterion("Title", "Ivan's")));
    }

    @Test
    public void removingAnEarlierTagResetsTheLaterPositionsAndGoesToTheTop() throws Exception {
        ActivityController<MainActivity> controller = AppHost.launch();
        Activity activity = controller.get();
        MovieQuery query = QueryStore.peekInstance().getSelected();
        Criterion drama = new Criterion("Genre", "Drama");
        Criterion crime = new Criterion("Genre", "Crime");
        Criterion bong = new Criterion("Director", "Bong Joon Ho");
        // Sets the query's state directly: three tags, one saved Range per tag in pending, and a
        // current range.
        query.criteria.addAll(Arrays.asList(drama, crime, bong));
        query.pending.addAll(Arrays.asList(new Range(4, -10), new Range(3, -5), new Range(2, -1)));
        query.range = new Range(1, -2);

        FlowLayout layout = activity.findViewById(R.id.flow_layout);
        // Removing the middle tag must drop it from the criteria. The test then expects both
        // remaining pending ranges to equal the first one's (4, -10), and the current range to
        // become (0, 0), the list top.
        TagLayoutHelper.removeTag(crime, layout, activity);

        assertEquals(Arrays.asList(drama, bong), query.criteria);
        assertEquals(2, query.pending.size());
        for (Object saved : query.pending) {
            assertEquals(4, ((Range) saved).getIndex());
            assertEquals(-10, ((Range) saved).getOffset());
        }
        assertEquals(0, query.range.getIndex());
        assertEquals(0, query.range.getOffset());
        controller.pause().stop().destroy();
    }
}
