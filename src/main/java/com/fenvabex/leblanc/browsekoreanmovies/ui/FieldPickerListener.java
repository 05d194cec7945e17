/*
 * Opens a dialog listing the values one field has for a movie and lets the user pick one. Actors,
 * directors, countries and genres are read from MoviesDatabase by the movie's id, while the
 * release entry is built from the stored date by the adapter. The chosen entry goes to
 * ChoiceDialogListener, which turns it into a tag.
 */
package com.fenvabex.leblanc.browsekoreanmovies.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.fenvabex.leblanc.browsekoreanmovies.helpers.MoviesDatabase;

class FieldPickerListener implements View.OnClickListener {
    final MovieCursorAdapter owner;
    final String field;
    final MovieItem movie;
    /**
     * Shown as the dialog heading.
     */
    final String title;

    FieldPickerListener(MovieCursorAdapter owner, final String field, final MovieItem record, final String title) {
        this.owner = owner;
        this.field = field;
        movie = record;
        this.title = title;
    }

    @Override
    public void onClick(View view) {

        // Starts empty so an unmatched field name gives a dialog with no items; the switch matches
        // names exactly and case-sensitively, so "actors" matches nothing.
        String[] array = new String[0];
        switch(field){
            case "Actors":
                array = MoviesDatabase.getInstance(owner.context).getActors(movie.id);
                break;
            case "Director":
                array = MoviesDatabase.getInstance(owner.context).getDirectors(movie.id);
                break;
            case "Countries":
                array = MoviesDatabase.getInstance(owner.context).getCountries(movie.id);
                break;
            case "Genre":
                array = MoviesDatabase.getInstance(owner.context).getGenres(movie.id);
                break;
            case "Released":
                // Released has no lookup; it becomes one entry formatted by owner.formatYear from
                // the stored date string.
                array = new String[]{owner.formatYear(movie.released)};
                break;
        }
        // Uses the context of the adapter whose row was tapped.
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
        builder.setTitle(title);
        // The same array goes to the listener, so the tapped index maps back to its label.
        builder.setItems(array, new ChoiceDialogListener(this, array));
        builder.show();
    }
}
