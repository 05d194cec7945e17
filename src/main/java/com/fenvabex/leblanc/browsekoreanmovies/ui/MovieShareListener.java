/*
 * Shares a movie's IMDb page link and title through the adapter's shareMovie when the share button
 * is tapped.
 */
package com.fenvabex.leblanc.browsekoreanmovies.ui;

import android.content.Context;
import android.view.View;

/**
 * Attached to the shareButton of each movie list item
 */
class MovieShareListener implements View.OnClickListener {
    final MovieCursorAdapter owner;
    final String movieId;
    final String title;
    final Context context;

    MovieShareListener(MovieCursorAdapter owner, String movieId, String title, Context context) {
        this.owner = owner;
        this.movieId = movieId;
        this.title = title;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        String uri = "http://www.imdb.com/title/" + movieId + "/";
        MovieCursorAdapter.shareMovie(uri, title, context);
    }
}
