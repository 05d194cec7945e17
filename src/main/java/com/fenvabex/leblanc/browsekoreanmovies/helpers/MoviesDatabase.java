/*
 * Gives access to a movie database packaged with the app, opened through SQLiteAssetHelper as
 * TopMovies.db at version 1. One helper and one cached database handle are kept in static fields.
 * getDatabase fills that cache, and every lookup method reads the cached handle directly, so
 * getDatabase must run before them. The lookups return a bookmark flag, a cursor of bookmarked
 * movies, or a movie's actors, directors, countries or genres; bookmark and unbookmark set or
 * clear the flag.
 */
package com.fenvabex.leblanc.browsekoreanmovies.helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class MoviesDatabase extends SQLiteAssetHelper {
   
   static MoviesDatabase instance = null;
   
   private static SQLiteDatabase database = null;
   
   private MoviesDatabase(Context context) {
      super(context, "TopMovies.db", null, 1);
   }
   
   /**
    * The first context passed creates the helper; later calls return it and ignore their context.
    */
   public static MoviesDatabase getInstance(Context context) {
	  if(instance==null) { 
		 instance = new MoviesDatabase(context);
	  }
	  return instance;
   }
   
   /**
    * Opens the readable database on the first call and caches it in the static field that the
    * lookup methods use.
    */
   public SQLiteDatabase getDatabase() {
	  if(database!=null) {
		 return database;
	  } else {
		database = this.getReadableDatabase();
		return database;
	  }
   }
   
   /**
    * Reads the BookMarked column of the first row whose ID matches. It returns true only when that
    * text is exactly "1"; any other value gives false.
    */
   public boolean isBookmarked(String movieId) {
	   SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
	   String[] projection = { "BookMarked" };
	   String selection = "ID=?";
	   String[] selectionArgs = { movieId };
	   queryBuilder.setTables("Movies");
	   Cursor cursor = queryBuilder.query(database, projection, selection, selectionArgs, null, null, null);
	   cursor.moveToFirst();
	   String bool = cursor.getString(cursor.getColumnIndexOrThrow("BookMarked"));
	   cursor.close();
	   Log.v("TAG", "bool is "+ bool);
	   if(bool.equals("1")) {
		  return true;
	   } else {
	      return false;
	   }
   }
   
   public Cursor getBookmarkedMovies() {
	   // The constant 0 is aliased as _id because cursor adapters require an _id column; every row
	   // gets 0. Most-voted movies come first, counted as numbers as in SqlQueries.
	   return database.rawQuery("SELECT 0 _id, * FROM Movies WHERE Bookmarked = ? ORDER BY CAST(imdbVotes AS int) DESC", new String[] { "1" }); 
   }
   
   /**
    * Writes "1" to BookMarked for the rows whose ID matches. It then stores a fresh readable
    * handle in the cache, so later lookups use it.
    */
   public void bookmark(String id) {
	  SQLiteDatabase db = this.getWritableDatabase();
	  ContentValues values = new ContentValues();
	  values.put("BookMarked", "1");
	  db.update("Movies", values, "ID= ?",
		 new String[] {id});
	  database = this.getReadableDatabase();
   }
   
   /**
    * Writes "0" to BookMarked for every row whose ID matches.
    */
   public void unbookmark(String id) {
	  SQLiteDatabase db = this.getWritableDatabase();
	  ContentValues values = new ContentValues();
	  values.put("BookMarked", "0");
	  db.update("Movies", values, "ID= ?",
		 new String[] {id});
	  this.getReadableDatabase();
   }
   
   /**
    * Collects the Actor value of every Actors row with this ID, in cursor order; a movie with no
    * rows gives an empty array. The cursor is closed before the method returns. The three list
    * lookups below work the same way on their own tables.
    */
   public String [] getActors(String movieId) {
       Cursor c = database.rawQuery("SELECT Actor FROM Actors WHERE ID = ?", new String[] { String.valueOf(movieId) });
       ArrayList<String> output = new ArrayList<String>();
       while (c.moveToNext()) {
	      output.add(c.getString(c.getColumnIndexOrThrow("Actor")));
       }
       c.close();
       return output.toArray(new String[output.size()]);
   }
   
   public String [] getDirectors(String movieId) {
	   Cursor c = database.rawQuery("SELECT Director FROM Directors WHERE ID = ?", new String[] { String.valueOf(movieId) });
	   ArrayList<String> output = new ArrayList<String>();
	   while (c.moveToNext()) {
	      output.add(c.getString(c.getColumnIndexOrThrow("Director")));
	   } 
	   c.close();
	   return output.toArray(new String[output.size()]);
   }
   
   public String [] getCountries(String movieId) {
	   Cursor c = database.rawQuery("SELECT Country FROM Countries WHERE ID = ?", new String[] { String.valueOf(movieId) });
	   ArrayList<String> output = new ArrayList<String>();
	   while (c.moveToNext()) {
		  output.add(c.getString(c.getColumnIndexOrThrow("Country")));
	   } 
	   c.close();
	   return output.toArray(new String[output.size()]);
   }
   
   public String [] getGenres(String movieId) {
	   Cursor c = database.rawQuery("SELECT Genre FROM Genres WHERE ID = ?", new String[] { String.valueOf(movieId) });
	   ArrayList<String> output = new ArrayList<String>();
	   while (c.moveToNext()) {
		  output.add(c.getString(c.getColumnIndexOrThrow("Genre")));
	   } 
	   c.close();
	   return output.toArray(new String[output.size()]);
   }
   
}
