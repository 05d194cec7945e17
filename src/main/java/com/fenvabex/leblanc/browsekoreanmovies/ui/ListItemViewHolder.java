/*
 * Caches the views of one movie list row so they are found by id only once. The constructor
 * searches the given view for each id, and any id missing from that layout leaves its field null,
 * so code filling the row must allow for that. The adapter that owns the row is stored too.
 */
package com.fenvabex.leblanc.browsekoreanmovies.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvabex.leblanc.browsekoreanmovies.R;

/**
 * Cache View references to avoid calling findViewById for each textView
 */
class ListItemViewHolder {
    final MovieCursorAdapter owner;
    TextView genresView;
    TextView countriesView;
    TextView directorsView;
    TextView releaseDateView;
    TextView titleView;
    TextView plotView;
    TextView ratingView;
    TextView votesView;
    /**
     * Image views that act as the bookmark, share and IMDb buttons.
     */
    ImageView bookmarkButton;
    ImageView shareButton;
    ImageView imdbButton;
    TextView castView;
    /**
     * A nested list view found the same way as the text fields.
     */
    ListView moviesList;

    /**
     * view must be the row's inflated root; lookups only search beneath it.
     */
    public ListItemViewHolder(MovieCursorAdapter owner, View view) {
        this.owner = owner;
        genresView = (TextView) view.findViewById(R.id.genres);
        countriesView = (TextView) view.findViewById(R.id.countries);
        directorsView = (TextView) view.findViewById(R.id.directors);
        releaseDateView = (TextView) view.findViewById(R.id.releaseDate);
        titleView = (TextView) view.findViewById(R.id.Title);
        plotView = (TextView) view.findViewById(R.id.plot);
        ratingView = (TextView) view.findViewById(R.id.rating);
        votesView = (TextView) view.findViewById(R.id.votes);
        bookmarkButton = (ImageView) view.findViewById(R.id.bookmark);
        shareButton = (ImageView) view.findViewById(R.id.share);
        imdbButton = (ImageView) view.findViewById(R.id.IMDBProfile);
        castView = (TextView) view.findViewById(R.id.cast);
        moviesList = (ListView) view.findViewById(R.id.listViewMovies);
    }
}
