package com.fenvabex.leblanc.browsekoreanmovies.fragments;

import android.os.Bundle;
import android.support.v4.b.s;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenvabex.leblanc.browsekoreanmovies.R;
import com.fenvabex.leblanc.browsekoreanmovies.data.QueryStore;
import com.fenvabex.leblanc.browsekoreanmovies.ui.DatabaseListAdapter;

import java.util.ArrayList;

/**
 * Lists the saved queries, one row per entry returned by getQueries().
 */
public class DatabasesFragment extends s {
	
   @Override
   public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	   View view = inflater.inflate(R.layout.fragment_databases, container, false);    
	   ArrayList databases = QueryStore.getInstance(b()).getQueries();
	   // The adapter gets the store's list as returned; no copy is made here.
	   DatabaseListAdapter adapter = new DatabaseListAdapter(b(), 0, databases);
	   ListView listView = (ListView) view.findViewById(R.id.listViewDatabases);
	   listView.setAdapter(adapter);
	   return view; 
   }
   
   @Override
   public void c(Bundle savedInstanceState) {
	   super.c(savedInstanceState);
	   b(true);
   }
}
