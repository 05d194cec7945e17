package com.fenvabex.leblanc.browsekoreanmovies.ui;

import android.content.Context;
import android.database.Cursor;

import com.fenvabex.leblanc.browsekoreanmovies.listeners.SelectionListener;

import org.apmem.tools.layouts.FlowLayout;

/**
 * The bookmarks tab's adapter: the same rows as MovieCursorAdapter2.
 */
public class MovieCursorAdapter extends MovieCursorAdapter2 {
    public MovieCursorAdapter(Context context, Cursor cursor, int flag, SelectionListener dataModel, FlowLayout tagsFlowLayout) {
        super(context, cursor, flag, dataModel, tagsFlowLayout);
    }
}
