package com.fenvabex.leblanc.browsekoreanmovies;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvabex.leblanc.browsekoreanmovies.data.QueryStore;
import com.fenvabex.leblanc.browsekoreanmovies.helpers.BookmarkManager;
import com.fenvabex.leblanc.browsekoreanmovies.helpers.MoviesDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the launcher does: SplashScreen, then the MainActivity that it opens. The tests
 * that extend it get a started app, closed after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void start() throws Exception {
        controller = launch();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** The view of the pager's page i: 0 queries, 1 movies, 2 bookmarks. */
    protected ViewGroup page(int i) {
        return (ViewGroup) ((Fragment) activity.fragments.get(i)).getView();
    }

    /** The dialog shown last, such as a field's choices. */
    public static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks the item of the dialog shown last, as a tap on it does. */
    public static void pickItem(int item) {
        latestDialog().getListView().performItemClick(null, item, item);
        idle();
    }

    /** Static singletons live as long as the process; a new start gets none, as a new process. */
    public static void newProcess() throws Exception {
        setStatic(QueryStore.class, "instance");
        setStatic(MoviesDatabase.class, "instance");
        setStatic(MoviesDatabase.class, "database");
        setStatic(BookmarkManager.class, "instance");
        MainActivity.pager = null;
    }

    private static void setStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    public static ActivityController<MainActivity> launch() throws Exception {
        newProcess();
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        Intent next = null;
        long deadline = System.currentTimeMillis() + 10000;
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            idle();
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull("SplashScreen opened no activity", next);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the view textId in each of the list's rows, as its adapter draws them. */
    public static List<String> rowTexts(ListView list, int textId) {
        ListAdapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
