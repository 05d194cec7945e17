package com.fenvabex.leblanc.browsekoreanmovies.fragments;

import android.database.Cursor;

final class MoviesCursorUpdater implements Runnable {
	
   final Cursor cursor;
   
   MoviesCursorUpdater (final Cursor cursor) {
	  this.cursor = cursor;
   }
	
   @Override
   public void run() {
      // Reads the static adapter when run, not when posted; it must be set by then. The cursor it
      // replaces is closed.
      MoviesFragment.movieAdapter.changeCursor(cursor);
   }
}
