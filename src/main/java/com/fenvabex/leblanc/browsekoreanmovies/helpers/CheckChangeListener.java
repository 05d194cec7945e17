/*
 * Reacts to a query's checkbox: checking it makes that query the selected one, and unchecking
 * clears its flag.
 */
package com.fenvabex.leblanc.browsekoreanmovies.helpers;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.fenvabex.leblanc.browsekoreanmovies.MainActivity;
import com.fenvabex.leblanc.browsekoreanmovies.data.MovieQuery;
import com.fenvabex.leblanc.browsekoreanmovies.fragments.ScrollMoviesFragment;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	
	final BookmarkManager manager;
	final CheckBox checkBox;
	final MovieQuery query;
	
	CheckChangeListener(BookmarkManager manager, CheckBox checkBox, MovieQuery query) {
	   this.manager = manager;
	   this.checkBox = checkBox;
	   this.query = query;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	   if(true==isChecked) {
		 // Unchecking the other boxes fires their own listeners with false, which clears their
		 // queries' selected flags before this one is set.
		 manager.uncheckOthers(checkBox);
		 query.selected = true;
		 // Tags and results are rebuilt only after the flag is set; the tab switch comes last.
		 ScrollMoviesFragment.refreshTags(manager.activity);
		 MainActivity.selectSecondTab();
	   } 
	   if(false==isChecked) {
		 query.selected = false;
	   }
	}
	
}
