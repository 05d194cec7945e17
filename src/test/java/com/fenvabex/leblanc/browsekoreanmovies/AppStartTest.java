/*
 * Launches the app through AppHost, prints what each tab shows, then checks two things: the pager
 * is on page 1, and the movies tab lists five fixed titles in order. For each query row it prints
 * the checkbox state and name, and for both movie tabs it prints every row's title.
 */
package com.fenvabex.leblanc.browsekoreanmovies;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The start: launches the app and prints what its three tabs show. Run alone by the README's
 * start command.
 */
public class AppStartTest extends AppHost {

    @Test
    public void startOpensTheMoviesTabWithTheDefaultQuery() {
        ListView queries = (ListView) activity.findViewById(R.id.listViewDatabases);
        System.out.println("Tab 0, queries:");
        // getChildCount counts only the rows the ListView has laid out, so a query row scrolled
        // off screen would be missing from this printout.
        for (int i = 0; i < queries.getChildCount(); i++) {
            View row = queries.getChildAt(i);
            boolean checked = ((CheckBox) row.findViewById(R.id.checkBox)).isChecked();
            String name = ((TextView) row.findViewById(R.id.database_name)).getText().toString();
            System.out.println("  [" + (checked ? "x" : " ") + "] " + name);
        }
        ListView movies = page(1).findViewById(R.id.listViewMovies);
        // rowTexts asks the adapter for every position instead of reading laid-out children, so
        // all movies are listed however many fit on screen.
        List<String> titles = rowTexts(movies, R.id.Title);
        System.out.println("Tab 1, movies: " + titles);
        ListView bookmarks = page(2).findViewById(R.id.listViewMovies);
        System.out.println("Tab 2, bookmarks: " + rowTexts(bookmarks, R.id.Title));
        System.out.println("Selected tab: " + MainActivity.pager.getCurrentItem());

        assertEquals(1, MainActivity.pager.getCurrentItem());
        assertEquals(Arrays.asList("Parasite", "Oldboy", "Memories of Murder", "The Handmaiden", "Mother"), titles);
    }
}
