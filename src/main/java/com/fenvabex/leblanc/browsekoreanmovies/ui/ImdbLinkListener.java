package com.fenvabex.leblanc.browsekoreanmovies.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Attached to the IMDb button of each movie list item
 */
class ImdbLinkListener implements View.OnClickListener {
    final MovieCursorAdapter owner;
    final String movieId;
    final Context context;

    ImdbLinkListener(MovieCursorAdapter owner, String movieId, Context context) {
        this.owner = owner;
        this.movieId = movieId;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // movieId is the imdbID column, as for MovieShareListener.
        String uri = "http://www.imdb.com/title/" + movieId + "/";
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
