/*
 * Binds each row of a movie list to a cursor record. newView inflates list_item and stores a
 * ListItemViewHolder in the view's tag. bindView reads the current row into a MovieItem, fills the
 * holder's text views, and attaches fresh click listeners for bookmarking, sharing, the IMDb link
 * and the per-field pickers. Each listener receives this adapter as its owner.
 */
package com.fenvabex.leblanc.browsekoreanmovies.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ListView;

import com.fenvabex.leblanc.browsekoreanmovies.R;
import com.fenvabex.leblanc.browsekoreanmovies.listeners.SelectionListener;

import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apmem.tools.layouts.FlowLayout;

public class MovieCursorAdapter extends CursorAdapter{
    /**
     * The screen this adapter was built for. FieldPickerListener and ChoiceDialogListener read it
     * from here.
     */
    Context context;
    /**
     * Set from the parent in newView, so it stays null until the first row has been inflated.
     */
    ListView listView;
    SelectionListener dataModel;
    FlowLayout flowLayout;

    public MovieCursorAdapter(Context context, Cursor cursor, int flag, SelectionListener dataModel, FlowLayout tagsFlowLayout){
        // The constructor's flag argument is not passed on; 0 turns on neither auto-requery nor a
        // content observer.
        super(context,cursor,0);
        this.context = context;
        this.dataModel = dataModel;
        flowLayout = tagsFlowLayout;
    }

    /**
     * Recycled row views keep their old listeners, so new ones are set on every bind to tie each
     * button to the current row. imdbId feeds the share and IMDb listeners, while movieId feeds
     * the bookmark toggle.
     */
    private void attachButtonListeners(View view, ListItemViewHolder viewHolder, final Context context, final String imdbId, final String title, final String movieId) {
        viewHolder.bookmarkButton.setOnClickListener(new BookmarkToggleListener(this, context, movieId));
        viewHolder.shareButton.setOnClickListener(new MovieShareListener(this, imdbId, title, context));
        viewHolder.imdbButton.setOnClickListener(new ImdbLinkListener(this,imdbId, context));
    }

    /**
     * Each tappable field gets its own dialog title and a key naming the field; for example,
     * tapping the cast line uses the key "Actors".
     */
    private void attachFieldPickers(ListItemViewHolder viewHolder, MovieItem record) {
        attachPicker("Pick an actor", viewHolder.castView, "Actors", record, viewHolder);
        attachPicker("Pick a director", viewHolder.directorsView, "Director", record, viewHolder);
        attachPicker("Select a country", viewHolder.countriesView, "Countries", record, viewHolder);
        attachPicker("Choose a genre", viewHolder.genresView, "Genre", record, viewHolder);
        attachPicker("Choose a date", viewHolder.releaseDateView, "Released", record, viewHolder);
    }

    private void attachPicker(String title, View listViewItem, String key, MovieItem record, ListItemViewHolder viewHolder) {
        listViewItem.setOnClickListener(new FieldPickerListener(this, key, record, title));
    }

    private void populateViews(ListItemViewHolder viewHolder, MovieItem record) {
        viewHolder.titleView.setText(record.title);
        viewHolder.plotView.setText(plotOrFallback(record.plot,record.fullPlot));
        // A rating of "7.5" is shown as "7.5/10".
        viewHolder.ratingView.setText(record.imdbRating+"/10");
        viewHolder.votesView.setText(formatVotes(record.imdbVotes));
        viewHolder.countriesView.setText(record.countries);
        viewHolder.directorsView.setText(record.director);
        viewHolder.releaseDateView.setText(formatYear(record.released));
        viewHolder.genresView.setText(record.genre);
        viewHolder.castView.setText(record.actors);
    }

    static void shareMovie(String uri, String title, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
        // The text is the quoted title, " was shared with " and the app name, then a blank line
        // and the URI.
        intent.putExtra(Intent.EXTRA_TEXT,  '\"' + title + '\"' + " was shared with " + context.getResources().getString(R.string.app_name) + "\n\n" +uri);
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public String formatYear(String released) {
        // "2013-05-02" becomes "2013", and an empty string gets the fallback text; released must
        // not be null.
        return released.equals("")?"Date Unavailable":released.split("-")[0];
    }

    public String plotOrFallback(String normal, String full) {
        // The fallback message appears only when both plots are empty; otherwise normal is
        // returned as it is.
        return (full.isEmpty() && normal.isEmpty())?"No plot information available" : normal;
    }

    public String formatVotes(String imdbVotes) {
        // Each run of digits is formatted on its own with the locale's grouping, and other
        // characters are kept. In an English locale, "12345" becomes "12,345", and "12,345" stays
        // the same because "12" and "345" are formatted separately.
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(imdbVotes);
        NumberFormat formatter = NumberFormat.getInstance();
        StringBuffer s = new StringBuffer();
        while(m.find())
            m.appendReplacement(s, formatter.format(Double.parseDouble(m.group())));
        m.appendTail(s);
        return s.toString();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ListItemViewHolder viewHolder = (ListItemViewHolder) view.getTag();
        // CursorAdapter has already moved the cursor to this row's position.
        MovieItem movieRecord = new MovieItem(this,cursor);
        populateViews(viewHolder, movieRecord);
        attachButtonListeners(view, viewHolder, context, movieRecord.imdbId, movieRecord.title, movieRecord.id);
        attachFieldPickers(viewHolder, movieRecord);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        // The parent must be a ListView; any other parent makes this cast throw.
        listView = (ListView) parent;
        ListItemViewHolder viewHolder = new ListItemViewHolder(this, view);
        // bindView reads the holder back from this tag, so every view it binds must have come from
        // newView.
        view.setTag(viewHolder);
        return view;
    }


}
