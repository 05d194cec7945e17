/*
 * Scrolls the fragment's list so that row index sits offset pixels below the top. The values are
 * fixed when the runnable is posted, but the list view is looked up when it runs.
 */
package com.fenvabex.leblanc.browsekoreanmovies.helpers;

import com.fenvabex.leblanc.browsekoreanmovies.fragments.ScrollMoviesFragment;

final class ScrollRestoreRunnable implements Runnable {
   
   final int index;
   
   final int offset;
   
   ScrollRestoreRunnable(int index, int offset) {
	  this.index = index;
	  this.offset = offset;
   }
	
   @Override
   public void run() {
      ScrollMoviesFragment.getListView().setSelectionFromTop(index, offset);
   }	
   
}
