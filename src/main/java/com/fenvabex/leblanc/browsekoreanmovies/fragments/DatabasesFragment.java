/*
 * Shows the queries held by QueryStore as a list. onCreateView inflates the fragment layout,
 * fetches the store's query list for the hosting activity and binds it to the list view through a
 * DatabaseListAdapter. Once its activity exists, the fragment also asks to add items to the
 * options menu.
 */
package com.fenvabex.leblanc.browsekoreanmovies.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenvabex.leblanc.browsekoreanmovies.R;
import com.fenvabex.leblanc.browsekoreanmovies.data.QueryStore;
import com.fenvabex.leblanc.browsekoreanmovies.ui.DatabaseListAdapter;

import java.util.ArrayList;

public class DatabasesFragment extends Fragment {
	
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	   View view = inflater.inflate(R.layout.fragment_databases, container, false);    
	   ArrayList databases = QueryStore.getInstance(getActivity()).getQueries();
	   DatabaseListAdapter adapter = new DatabaseListAdapter(getActivity(), 0, databases);
	   ListView listView = (ListView) view.findViewById(R.id.listViewDatabases);
	   listView.setAdapter(adapter);
	   return view; 
   }
   
   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
	   super.onActivityCreated(savedInstanceState);
	   setHasOptionsMenu(true);
   }
}
