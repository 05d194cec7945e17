/*
 * Holds one movie row copied field by field from a cursor at construction, so the data outlives
 * the cursor's position. All nineteen columns are read as strings, numbers included, and the
 * owning adapter is stored with them.
 */
package com.fenvabex.leblanc.browsekoreanmovies.ui;

import android.database.Cursor;

/**
 * Stores individual properties of the cursor
 */
class MovieRecord {
    final MovieCursorAdapter owner;
    String awards;
    String countries;
    String director;
    String fullPlot;
    String genre;
    /**
     * Database key from the "ID" column, separate from imdbId.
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
     * Kept as the raw stored date text, not parsed.
     */
    String released;
    String runtime;
    String writer;
    String title;
    /**
     * Taken from "imdbID", not from "ID".
     */
    String imdbId;
    String actors;

    /**
     * Reads from whatever row the cursor is on, so it must be positioned first; a missing column
     * makes getColumnIndexOrThrow throw IllegalArgumentException and the record is not built.
     */
    public MovieRecord(MovieCursorAdapter owner, Cursor cursor) {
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
        // Depends on the cursor resolving this name separately from "ID" above.
        imdbId = cursor.getString(cursor.getColumnIndexOrThrow("imdbID"));
        actors = cursor.getString(cursor.getColumnIndexOrThrow("Actors"));
    }

}
