/*
 * Keeps one shared list of MovieQuery objects and saves it with Java serialization to a private
 * app file. getInstance must run before the other static methods, because it stores the Context
 * that loadFromFile and saveToFile use. It returns the instance already in memory, else one read
 * from the file, else a new store with five built-in country queries. getSelected picks the active
 * query, and saveToFile writes the whole store, criteria included, back to the same file.
 */
package com.fenvabex.leblanc.browsekoreanmovies.data;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class QueryStore implements Serializable {
    private static QueryStore instance = null;
    private ArrayList queries = new ArrayList();
    /**
     * Static, so serialization skips it; getInstance must set it before any file access.
     */
    private static Context appContext;

    /**
     * A new store marks the second default query, South Korea, as selected.
     */
    private QueryStore(){
        addDefaultQueries();
        ((MovieQuery) this.queries.get(1)).selected = true;
    }

    public static QueryStore peekInstance() {
        return instance;
    }

    public static QueryStore getInstance(Context deviceContext) {

        // Replaced on every call, even when an instance exists, so later file access uses the
        // latest context.
        appContext = deviceContext;

        if (instance != null)
            return instance;

        instance = QueryStore.restore();

        if (instance != null)
            return instance;

        instance = new QueryStore();
        return instance;
    }

    /**
     * Returns null when the file is absent or cannot be read or deserialized, which makes
     * getInstance build a default store.
     */
    public static QueryStore loadFromFile() {
        QueryStore savedWrapper = null;

        // Use the app's private file storage; both streams close even when reading fails.
        try (FileInputStream fis = appContext.openFileInput("DatabaseItemWrapper");
             ObjectInputStream ois = new ObjectInputStream(fis)) {

            savedWrapper = (QueryStore) ois.readObject();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return  savedWrapper;
    }

    private static QueryStore restore(){
        return loadFromFile();
    }

    /**
     * Order matters: index 1 is the default selection in both the constructor and getSelected.
     */
    private void addDefaultQueries(){
        this.queries.add(new MovieQuery("", "TOP 1K WORLD", SqlQueries.allMovies, false));
        this.queries.add(new MovieQuery("South Korea", "TOP 1K S.KOREA", SqlQueries.southKorea, false));
        this.queries.add(new MovieQuery("Sweden", "TOP 1K SWEDEN", SqlQueries.sweden, false));
        this.queries.add(new MovieQuery("Italy", "TOP 1K ITALY", SqlQueries.italy, false));
        this.queries.add(new MovieQuery("Russia", "TOP 1K RUSSIA", SqlQueries.russia, false));
    }

    public MovieQuery getSelected(){

        MovieQuery selection = null;

        for (Object q : this.queries){
            MovieQuery query = (MovieQuery) q;
            if (query.selected){
                selection = query;
                break;
            }
        }

        // When no query is marked selected, falls back to the South Korea query at index 1.
        if (selection == null){
            selection = (MovieQuery) this.queries.get(1);
        }

        return selection;
    }

    public ArrayList getQueries(){
        return this.queries;
    }

    public void saveToFile(){

        try {
            FileOutputStream fos = appContext.openFileOutput("DatabaseItemWrapper", appContext.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(this);
            oos.close();
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
