/*
 * Makes registered checkboxes act like a radio group. Each box gets a CheckChangeListener tied to
 * its query, and checking one unchecks every other registered box. A single instance is kept in a
 * static field.
 */
package com.fenvabex.leblanc.browsekoreanmovies.helpers;

import android.app.Activity;
import android.widget.CheckBox;

import com.fenvabex.leblanc.browsekoreanmovies.data.MovieQuery;

import java.util.ArrayList;

public class BookmarkManager {

	private ArrayList checkBoxes;
	Activity activity = null;
	
	private static BookmarkManager instance = null;
	
	private BookmarkManager(Activity activity) {
	   super();
	   this.checkBoxes = new ArrayList();
	   this.activity = activity;
	}
	
	/**
	 * Only the activity from the first call is kept; later calls return the existing instance and
	 * ignore their argument.
	 */
	public static BookmarkManager getInstance(Activity activity) {
	   if(BookmarkManager.instance!=null) {
		  return BookmarkManager.instance;
	   } else {
		  BookmarkManager.instance = new BookmarkManager(activity);
		  return BookmarkManager.instance;
	   }
	}
	
	/**
	 * A box that is not in the list gives index -1, so every registered box gets unchecked.
	 */
	void uncheckOthers(CheckBox checkBox) {
		int idx = checkBoxes.indexOf(checkBox);
		for(int i=0; i<checkBoxes.size(); i++) {
		  if(idx!=i) {
			CheckBox cb = (CheckBox)checkBoxes.get(i);
			cb.setChecked(false);
		  }  
		}
	}
	
	private void bindCheckListener(CheckBox checkBox, MovieQuery query) {
		checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, checkBox, query));
	} 
	
   public void registerCheckBox(CheckBox checkBox, MovieQuery query) {
	   checkBoxes.add(checkBox);
	   bindCheckListener(checkBox, query);
   }
	
}
