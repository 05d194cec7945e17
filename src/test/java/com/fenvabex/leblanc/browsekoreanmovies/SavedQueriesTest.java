/*
 * Restarts MainActivity inside one test to check what the query list keeps. start() calls
 * newProcess, which clears the static singletons. What the new launch shows must therefore come
 * from what was written before, not from objects still in memory.
 */
package com.fenvabex.leblanc.browsekoreanmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvabex.leblanc.browsekoreanmovies.data.MovieQuery;
import com.fenvabex.leblanc.browsekoreanmovies.data.QueryStore;

import org.junit.Test;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The query list is saved when the main screen pauses and restored at the next start. */
public class SavedQueriesTest extends AppHost {

    private ListView list(int page, int id) {
        return page(page).findViewById(id);
    }

    @Test
    public void thePickedQueryAndItsTagsShowAgainAfterARestart() throws Exception {
        // Checks TOP 1K SWEDEN, then picks the second genre of its first movie, which adds one
        // tag.
        list(0, R.id.listViewDatabases).getChildAt(2).findViewById(R.id.checkBox).performClick();
        idle();
        ListView movies = list(1, R.id.listViewMovies);
        movies.getAdapter().getView(0, null, movies).findViewById(R.id.genres).performClick();
        pickItem(1);

        controller.pause().stop().destroy();
        start();

        assertEquals("TOP 1K SWEDEN", QueryStore.peekInstance().getSelected().getName());
        CheckBox sweden = list(0, R.id.listViewDatabases).getChildAt(2).findViewById(R.id.checkBox);
        assertTrue(sweden.isChecked());
        // Each tag is a group whose first child holds the "#" text. The restored tag must be
        // #Fantasy, and the list must still narrow to two Swedish films.
        ViewGroup tag = (ViewGroup) ((ViewGroup) page(1).findViewById(R.id.flow_layout)).getChildAt(0);
        assertEquals("#Fantasy", ((TextView) tag.getChildAt(0)).getText().toString());
        assertEquals(Arrays.asList("Let the Right One In", "The Seventh Seal"),
                rowTexts(list(1, R.id.listViewMovies), R.id.Title));
    }

    @Test
    public void anUnreadableFileGivesTheDefaultQueries() throws Exception {
        controller.pause().stop().destroy();
        // Overwrites the file named DatabaseItemWrapper with text that is not a saved store. The
        // next start must then fall back to the five default queries, with S.KOREA selected.
        try (FileOutputStream out = activity.openFileOutput("DatabaseItemWrapper", Context.MODE_PRIVATE)) {
            out.write("not a saved store".getBytes());
        }
        start();

        List<String> names = new ArrayList<>();
        for (Object query : QueryStore.peekInstance().getQueries()) {
            names.add(((MovieQuery) query).getName());
        }
        assertEquals(Arrays.asList("TOP 1K WORLD", "TOP 1K S.KOREA", "TOP 1K SWEDEN", "TOP 1K ITALY", "TOP 1K RUSSIA"), names);
        assertEquals("TOP 1K S.KOREA", QueryStore.peekInstance().getSelected().getName());
    }
}
