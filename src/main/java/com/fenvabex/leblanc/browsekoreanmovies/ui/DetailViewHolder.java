/*
 * Holds the views of one movie layout, looked up once when the holder is built so an adapter can
 * fill them without searching the view tree again. Each field is found by id inside the view given
 * to the constructor, and findViewById yields null for an id the layout lacks, so a field may be
 * null. The owning adapter is kept beside the views.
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
class DetailViewHolder {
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
     * Image views used as the bookmark, share and IMDb buttons.
     */
    ImageView bookmarkButton;
    ImageView shareButton;
    ImageView imdbButton;
    TextView castView;
    /**
     * A list inside the layout, looked up like the text fields.
     */
    ListView moviesList;

    /**
     * view should be the inflated root of the layout; ids are searched only beneath it.
     */
    public DetailViewHolder(MovieCursorAdapter owner, View view) {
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
