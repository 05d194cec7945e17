/*
 * Hosts the movie list that follows the selected query, plus a flow layout of that query's
 * criteria tags. The list view, adapter, tag layout and activity live in static fields, so that
 * helpers and runnables can reach them without a fragment reference. onCreateView fills those
 * fields and attaches the idle-scroll listener. It then builds the tags, the query results and the
 * scroll position from QueryStore.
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
import com.fenvabex.leblanc.browsekoreanmovies.helpers.TagLayoutHelper;
import com.fenvabex.leblanc.browsekoreanmovies.listeners.SelectionListener;
import com.fenvabex.leblanc.browsekoreanmovies.ui.MovieCursorAdapter;

import org.apmem.tools.layouts.FlowLayout;

public class ScrollMoviesFragment extends Fragment implements SelectionListener {
	
	static MovieCursorAdapter movieAdapter = null;

	static FlowLayout flowLayout;
	
	static ListView listView;
	
	static Activity activity; 
	
	public static void clearFlowLayout() {
	   ScrollMoviesFragment.flowLayout.removeAllViews();
	}
	
	public static ListView getListView() {
	   return listView;
	}
	
	public static void setCursorOnUiThread(Cursor cursor, Activity activity) {	
		activity.runOnUiThread(new ScrollCursorUpdater(cursor));
	}
	
	public static void attachScrollListener(ListView listView) {
	   listView.setOnScrollListener(new ListScrollListener());
	}
	
	public static void refreshTags(Activity activity) {
	   TagLayoutHelper.refreshTags(flowLayout, activity);
	}
	
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	   View view = inflater.inflate(R.layout.fragment_movies, container, false);
	   flowLayout = (FlowLayout) view.findViewById(R.id.flow_layout);
	   movieAdapter = new MovieCursorAdapter(getActivity(), null, 0, this, flowLayout);
	   listView = (ListView) view.findViewById(R.id.listViewMovies);
	   listView.setAdapter(movieAdapter);
	   attachScrollListener(listView);
	   activity = getActivity();
	   // Runs last because it clears flowLayout, swaps a cursor into movieAdapter and restores the
	   // scroll on listView, and all of these must already be set above.
	   refreshTags(getActivity());
	   return view; 
   }
	
   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
	   super.onActivityCreated(savedInstanceState);
	   setHasOptionsMenu(true);
   }	
}
