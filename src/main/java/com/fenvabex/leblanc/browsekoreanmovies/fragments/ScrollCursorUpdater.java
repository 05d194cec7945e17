package com.fenvabex.leblanc.browsekoreanmovies.fragments;

import android.database.Cursor;

final class ScrollCursorUpdater implements Runnable {
   final Cursor cursor;
   
   ScrollCursorUpdater (final Cursor cursor) {
	  this.cursor = cursor;
   }
	
   @Override
   public void run() {
      // Uses whichever adapter the fragment holds when this runs, and closes the cursor it replaces.
      ScrollMoviesFragment.movieAdapter.changeCursor(cursor);
   }
}
