/*
 * Records where the movie list stopped scrolling. Each time the list goes idle, it reads the first
 * visible row and its pixel offset through TagLayoutHelper. It stores them as the range of
 * QueryStore's selected query, which later tag refreshes scroll back to.
 */
package com.fenvabex.leblanc.browsekoreanmovies.fragments;

import android.util.Log;
import android.widget.AbsListView;

import com.fenvabex.leblanc.browsekoreanmovies.data.MovieQuery;
import com.fenvabex.leblanc.browsekoreanmovies.data.QueryStore;
import com.fenvabex.leblanc.browsekoreanmovies.data.Range;
import com.fenvabex.leblanc.browsekoreanmovies.helpers.TagLayoutHelper;

final class ListScrollListener implements AbsListView.OnScrollListener {
   
   @Override
   public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
   
   @Override
   public void onScrollStateChanged(AbsListView view, int scrollState) {
	  // Saving only when scrolling stops writes the position once per gesture, not once per
	  // frame.
	  if(scrollState==SCROLL_STATE_IDLE) {
		Log.i("a", "scrolling stopped...");
		Range range = TagLayoutHelper.currentScrollPosition();
		// peekInstance is used, so the store must already exist. The logs show the old range
		// before a new Range object replaces it.
		MovieQuery query = QueryStore.peekInstance().getSelected();
		Log.v("TAG", "currentDatabase.scrollPosition.getIndex(): "+query.range.getIndex());
		Log.v("TAG", "currentDatabase.scrollPosition.getOffset(): "+query.range.getOffset());
		query.range = range;
	  }
		
   }
}
