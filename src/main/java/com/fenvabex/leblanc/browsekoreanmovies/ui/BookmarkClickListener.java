/*
 * Flips the bookmark state of one movie when its bookmark button is tapped, shows a toast naming
 * the new state, and refreshes the movie list. The movie id and context are captured when the
 * listener is built. On click it asks the database returned by MoviesDatabase.getInstance whether
 * the id is bookmarked, then changes the stored state and re-queries all bookmarked movies. The
 * fresh cursor is logged and passed to MoviesFragment to be set on the UI thread.
 */
package com.fenvabex.leblanc.browsekoreanmovies.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.fenvabex.leblanc.browsekoreanmovies.helpers.MoviesDatabase;
import com.fenvabex.leblanc.browsekoreanmovies.fragments.MoviesFragment;

/**
 * Attached to the bookmark button of each movie list item
 */
class BookmarkClickListener implements View.OnClickListener {
    final MovieCursorAdapter owner;
    final String movieId;
    final Context context;

    /**
     * The context must be an Activity, because onClick casts it to one when handing over the
     * cursor.
     */
    BookmarkClickListener(MovieCursorAdapter owner, Context context, String movieId) {
        this.owner = owner;
        this.context = context;
        this.movieId = movieId;
    }

    @Override
    public void onClick(View view) {

        MoviesDatabase database = MoviesDatabase.getInstance(context);
        database.getDatabase();

        // State is checked before it is changed, so the toast text matches the direction taken; a
        // second tap undoes the first.
        if (!database.isBookmarked(movieId)) {
            Toast toast = Toast.makeText(context, "Bookmarked", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
            toast.show();
            // The bookmark is written before the re-query so the new cursor already holds this
            // movie.
            database.bookmark(movieId);
            Cursor cursor = MoviesDatabase.getInstance(context).getBookmarkedMovies();
            // dumpCursor prints every row to standard output and puts the cursor back at its
            // original position, so the cursor passed on is unaffected.
            DatabaseUtils.dumpCursor(cursor);
            // The cast throws ClassCastException if the stored context is not an Activity.
            MoviesFragment.setCursorOnUiThread(cursor, (Activity) context);
        } else {
            Toast toast = Toast.makeText(context, "Un-Bookmarked", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
            toast.show();
            // Removed before querying, so the refreshed list no longer shows this movie.
            database.unbookmark(movieId);
            Cursor cursor = database.getBookmarkedMovies();
            DatabaseUtils.dumpCursor(cursor);
            MoviesFragment.setCursorOnUiThread(cursor, (Activity) context);
        }
    }
}
