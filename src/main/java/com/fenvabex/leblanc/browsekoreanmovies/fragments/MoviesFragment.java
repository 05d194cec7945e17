/*
 * Shows bookmarked movies in a list, with a flow layout for tags. onCreateView builds the adapter
 * with no cursor, then hands it the bookmarked-movies cursor through MoviesCursorUpdater, which
 * reads the adapter from the static field set just before. The static fields are shared by every
 * instance, so the view created most recently owns them.
 */
package com.fenvabex.leblanc.browsekoreanmovies.fragments;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenvabex.leblanc.browsekoreanmovies.R;
import com.fenvabex.leblanc.browsekoreanmovies.helpers.MoviesDatabase;
import com.fenvabex.leblanc.browsekoreanmovies.listeners.SelectionListener;
import com.fenvabex.leblanc.browsekoreanmovies.ui.MovieCursorAdapter;

import org.apmem.tools.layouts.FlowLayout;

public class MoviesFragment extends Fragment implements SelectionListener {
	
	static MovieCursorAdapter movieAdapter = null;

	static FlowLayout flowLayout;
	
	public static void setCursorOnUiThread(Cursor cursor, Activity activity) {	
		activity.runOnUiThread(new MoviesCursorUpdater(cursor));
	}
	
	@Override
   	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	   View view = inflater.inflate(R.layout.fragment_movies, container, false);
	   flowLayout = (FlowLayout) view.findViewById(R.id.flow_layout);
	   movieAdapter = new MovieCursorAdapter(getActivity(), null, 0, this, flowLayout);
	   // onCreateView runs on the UI thread, so runOnUiThread swaps the cursor in at once, before
	   // the list gets the adapter.
	   setCursorOnUiThread(MoviesDatabase.getInstance(getActivity()).getBookmarkedMovies(), getActivity());
	   ListView listView = (ListView) view.findViewById(R.id.listViewMovies);
	   listView.setAdapter(movieAdapter);
	   return view; 
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(true);
	}	
	
}
