/*
 * Copies the movie at the cursor's current row into plain string fields, so the values remain
 * after the cursor moves or closes. Every column is read as text, numeric ones included, and the
 * owning adapter is kept alongside.
 */
package com.fenvabex.leblanc.browsekoreanmovies.ui;

import android.database.Cursor;

class MovieItem {
    final MovieCursorAdapter owner;
    String awards;
    String countries;
    String director;
    String fullPlot;
    String genre;
    /**
     * Database key, read from the "ID" column; FieldPickerListener uses it to look up actors,
     * directors, countries and genres.
     */
    String id;
    String imdbRating;
    String imdbVotes;
    String lastUpdated;
    String metacritic;
    String poster;
    String plot;
    String rating;
    /**
     * Raw date text; FieldPickerListener turns it into a year through owner.formatYear.
     */
    String released;
    String runtime;
    String writer;
    String title;
    /**
     * Read from "imdbID", a separate column from id.
     */
    String imdbId;
    String actors;

    /**
     * The cursor must already be on a row, and getColumnIndexOrThrow throws
     * IllegalArgumentException if any of the nineteen named columns is absent, so the query must
     * select all of them.
     */
    public MovieItem(MovieCursorAdapter owner, Cursor cursor) {
        this.owner = owner;
        awards = cursor.getString(cursor.getColumnIndexOrThrow("Awards"));
        countries = cursor.getString(cursor.getColumnIndexOrThrow("Countries"));
        director = cursor.getString(cursor.getColumnIndexOrThrow("Director"));
        fullPlot = cursor.getString(cursor.getColumnIndexOrThrow("FullPlot"));
        genre = cursor.getString(cursor.getColumnIndexOrThrow("Genre"));
        id = cursor.getString(cursor.getColumnIndexOrThrow("ID"));
        imdbRating = cursor.getString(cursor.getColumnIndexOrThrow("imdbRating"));
        imdbVotes = cursor.getString(cursor.getColumnIndexOrThrow("imdbVotes"));
        lastUpdated = cursor.getString(cursor.getColumnIndexOrThrow("lastUpdated"));
        metacritic = cursor.getString(cursor.getColumnIndexOrThrow("Metacritic"));
        poster = cursor.getString(cursor.getColumnIndexOrThrow("Poster"));
        plot = cursor.getString(cursor.getColumnIndexOrThrow("Plot"));
        rating = cursor.getString(cursor.getColumnIndexOrThrow("Rating"));
        released = cursor.getString(cursor.getColumnIndexOrThrow("Released"));
        runtime = cursor.getString(cursor.getColumnIndexOrThrow("Runtime"));
        writer = cursor.getString(cursor.getColumnIndexOrThrow("Writer"));
        title = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
        // The column names differ only by case from ID, so this lookup depends on the cursor
        // matching names as written.
        imdbId = cursor.getString(cursor.getColumnIndexOrThrow("imdbID"));
        actors = cursor.getString(cursor.getColumnIndexOrThrow("Actors"));
    }

}
