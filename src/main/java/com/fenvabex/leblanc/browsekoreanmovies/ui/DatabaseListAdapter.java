/*
 * Shows each saved MovieQuery as a list row with its name and a check box, reusing recycled rows
 * when the list offers them. The box shows the query's selected flag, and BookmarkManager then
 * registers the box together with its query.
 */
package com.fenvabex.leblanc.browsekoreanmovies.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenvabex.leblanc.browsekoreanmovies.R;
import com.fenvabex.leblanc.browsekoreanmovies.helpers.BookmarkManager;
import com.fenvabex.leblanc.browsekoreanmovies.data.MovieQuery;

import java.util.List;

public class DatabaseListAdapter extends ArrayAdapter {

    /**
     * Kept so getView can pass an Activity to BookmarkManager.getInstance.
     */
    Activity activity = null;

    public DatabaseListAdapter(Activity context, int layout, List objects) {
        super(context, layout, objects);
        activity = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A row is inflated only when none is recycled, and with no parent attached.
        if(view == null)
            view = LayoutInflater.from(this.getContext()).inflate(R.layout.database_item, null);

        // Items must be MovieQuery objects or the cast throws ClassCastException; a null item
        // leaves the row as it was.
        MovieQuery query = (MovieQuery) this.getItem(position);
        if(query != null){
            TextView nameView = (TextView) view.findViewById(R.id.database_name);
            CheckBox cb = (CheckBox) view.findViewById(R.id.checkBox);
            // The recycled row's listener belongs to its last query, so it is dropped before the box
            // shows this query's state.
            cb.setOnCheckedChangeListener(null);
            cb.setChecked(query.selected);
            if(nameView != null) nameView.setText(query.getName());
            // Registration comes last, once the box already shows this query's state.
            if(cb != null) BookmarkManager.getInstance(activity).registerCheckBox(cb,query);
        }
        return view;
    }

}
