/*
 * Toggles whether one movie is bookmarked when its button is tapped, with a toast telling the user
 * which way it went. onClick reads the current state from the MoviesDatabase returned by
 * getInstance for the captured context, writes the opposite state for the captured movie id, and
 * re-reads the bookmarked movies. That cursor is printed to the log and given to MoviesFragment,
 * which sets it on the UI thread of the Activity the context must be.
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
class BookmarkToggleListener implements View.OnClickListener {
    final MovieCursorAdapter owner;
    final String movieId;
    final Context context;

    /**
     * Both onClick branches cast context to Activity, so an Activity must be passed here.
     */
    BookmarkToggleListener(MovieCursorAdapter owner, Context context, String movieId) {
        this.owner = owner;
        this.context = context;
        this.movieId = movieId;
    }

    @Override
    public void onClick(View view) {

        MoviesDatabase database = MoviesDatabase.getInstance(context);
        database.getDatabase();

        // Reading the state first decides both the toast text and whether bookmark or unbookmark
        // is called.
        if (!database.isBookmarked(movieId)) {
            Toast toast = Toast.makeText(context, "Bookmarked", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
            toast.show();
            // Stored first so the following query includes the movie just bookmarked.
            database.bookmark(movieId);
            Cursor cursor = MoviesDatabase.getInstance(context).getBookmarkedMovies();
            // Prints all rows to standard output, then restores the cursor position.
            DatabaseUtils.dumpCursor(cursor);
            MoviesFragment.setCursorOnUiThread(cursor, (Activity) context);
        } else {
            Toast toast = Toast.makeText(context, "Un-Bookmarked", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
            toast.show();
            // Deleted before the query, so the returned cursor excludes this movie.
            database.unbookmark(movieId);
            Cursor cursor = database.getBookmarkedMovies();
            DatabaseUtils.dumpCursor(cursor);
            MoviesFragment.setCursorOnUiThread(cursor, (Activity) context);
        }
    }
}
