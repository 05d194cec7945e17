/*
 * Taps the bookmark, share and IMDb buttons of movie rows and checks their effects. These are the
 * toast text, the BookMarked column of the Movies table, the bookmarks tab's rows, and the intents
 * the activity starts. tap builds a fresh row from the adapter for each press, so it exercises the
 * listeners that bindView attached for that row's movie.
 */
package com.fenvabex.leblanc.browsekoreanmovies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;

import com.fenvabex.leblanc.browsekoreanmovies.helpers.MoviesDatabase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** A movie row's buttons: bookmark, share and IMDb. */
public class RowActionsTest extends AppHost {
    private ListView movies;
    private ListView bookmarks;

    @Before
    public void findLists() {
        movies = page(1).findViewById(R.id.listViewMovies);
        bookmarks = page(2).findViewById(R.id.listViewMovies);
    }

    private void tap(ListView list, int row, int button) {
        list.getAdapter().getView(row, null, list).findViewById(button).performClick();
        idle();
    }

    /**
     * Reads the flag straight from the database by title. moveToFirst's result is not checked, so
     * a title absent from the table makes getString throw.
     */
    private String bookmarked(String title) {
        Cursor cursor = MoviesDatabase.getInstance(activity).getDatabase()
                .rawQuery("SELECT BookMarked FROM Movies WHERE Title = ?", new String[] {title});
        cursor.moveToFirst();
        String flag = cursor.getString(0);
        cursor.close();
        return flag;
    }

    @Test
    public void bookmarkButtonTogglesTheMovieOnTheBookmarksTab() {
        tap(movies, 1, R.id.bookmark);
        assertEquals("Bookmarked", ShadowToast.getTextOfLatestToast());
        assertEquals("1", bookmarked("Oldboy"));
        tap(movies, 0, R.id.bookmark);
        // The bookmarks tab lists Parasite before Oldboy, which is not the order in which they
        // were tapped.
        assertEquals(Arrays.asList("Parasite", "Oldboy"), rowTexts(bookmarks, R.id.Title));

        // Row 0 of the bookmarks tab is Parasite here, so this unbookmarks it from the bookmarks
        // side and leaves only Oldboy.
        tap(bookmarks, 0, R.id.bookmark);
        assertEquals("Un-Bookmarked", ShadowToast.getTextOfLatestToast());
        assertEquals("0", bookmarked("Parasite"));
        assertEquals(Arrays.asList("Oldboy"), rowTexts(bookmarks, R.id.Title));

        // Row 1 of the movies tab is still Oldboy, so this tap empties the bookmarks tab.
        tap(movies, 1, R.id.bookmark);
        assertEquals("Un-Bookmarked", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(), rowTexts(bookmarks, R.id.Title));
    }

    @Test
    public void shareButtonOffersTheTitleAndItsImdbLink() {
        tap(movies, 0, R.id.share);
        // The activity starts a chooser wrapping the ACTION_SEND intent. Its text follows
        // shareMovie's format, with the IMDb title link of row 0.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Parasite", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("\"Parasite\" was shared with Browse Korean Movies\n\nhttp://www.imdb.com/title/tt6751668/",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void imdbButtonOpensTheMoviesPage() {
        // Row 1 is Oldboy. The started intent's data is the title URL that ImdbLinkListener builds
        // from the movie's imdbID.
        tap(movies, 1, R.id.IMDBProfile);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.imdb.com/title/tt0364569/", view.getDataString());
    }
}
