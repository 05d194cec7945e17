/*
 * Adds tags by tapping a row's field and picking from the dialog it opens, and removes them by
 * clicking each tag's second child. pick checks the dialog's title and item labels before
 * choosing. tagTexts joins each tag's two text children into labels such as "#Thriller -". The
 * list is expected to match every tag at once, and removing the last tag brings back the position
 * saved before the first one was added.
 */
package com.fenvabex.leblanc.browsekoreanmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tags on the movies tab: a row's field adds one, a tag's "-" removes it. */
public class TagsTest extends AppHost {
    private ListView movies;

    @Before
    public void findList() {
        movies = page(1).findViewById(R.id.listViewMovies);
    }

    /** Taps the field of the list's row, checks the dialog's title and choices, picks one. */
    private void pick(int row, int field, String title, List<String> choices, int choice) {
        movies.getAdapter().getView(row, null, movies).findViewById(field).performClick();
        TextView shownTitle = (TextView) latestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals(title, shownTitle.getText().toString());
        ListAdapter items = latestDialog().getListView().getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            shown.add(items.getItem(i).toString());
        }
        assertEquals(choices, shown);
        pickItem(choice);
    }

    private ViewGroup tags() {
        return page(1).findViewById(R.id.flow_layout);
    }

    private List<String> tagTexts() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tags().getChildCount(); i++) {
            ViewGroup tag = (ViewGroup) tags().getChildAt(i);
            texts.add(((TextView) tag.getChildAt(0)).getText() + " " + ((TextView) tag.getChildAt(1)).getText());
        }
        return texts;
    }

    private List<String> titles() {
        return rowTexts(movies, R.id.Title);
    }

    @Test
    public void pickingAFieldValueAddsATagThatNarrowsTheList() {
        // Parasite's genres are Drama and Thriller. Picking Thriller keeps only the two movies
        // with that genre and makes the tag row visible.
        pick(0, R.id.genres, "Choose a genre", Arrays.asList("Drama", "Thriller"), 1);
        assertEquals(Arrays.asList("#Thriller -"), tagTexts());
        assertEquals(View.VISIBLE, tags().getVisibility());
        assertEquals(Arrays.asList("Parasite", "The Handmaiden"), titles());

        // Row 1 is now The Handmaiden, whose director is the only choice offered. The second tag
        // narrows the list to that one title.
        pick(1, R.id.directors, "Pick a director", Arrays.asList("Park Chan-wook"), 0);
        assertEquals(Arrays.asList("The Handmaiden"), titles());

        // Picking a genre that is already a tag adds no second Thriller tag.
        pick(0, R.id.genres, "Choose a genre", Arrays.asList("Drama", "Romance", "Thriller"), 2);
        assertEquals(Arrays.asList("#Thriller -", "#Park Chan-wook -"), tagTexts());
        assertEquals(Arrays.asList("The Handmaiden"), titles());
    }

    @Test
    public void aFieldOpensItsDialogOnItsOwnScreenAfterAnotherWasBuilt() {
        // Building and destroying a second MainActivity first checks that the field's dialog still
        // opens on the test's own activity, not on the one built last.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        idle();
        pick(0, R.id.genres, "Choose a genre", Arrays.asList("Drama", "Thriller"), 1);
        Context owner = latestDialog().getContext();
        // The dialog's context can be a wrapper, so it is unwrapped through getBaseContext until
        // the Activity is reached.
        while (!(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        assertSame(activity, owner);
        assertEquals(Arrays.asList("#Thriller -"), tagTexts());
    }

    private void removeTag(int index) {
        ((ViewGroup) tags().getChildAt(index)).getChildAt(1).performClick();
        idle();
    }

    @Test
    public void removingTagsWidensTheListAndRestoresTheLastPosition() {
        // Scrolls so that row 2, Memories of Murder, is at the top. Adding the first tag must send
        // the list back to position 0.
        movies.setSelectionFromTop(2, 0);
        idle();
        pick(2, R.id.genres, "Choose a genre", Arrays.asList("Crime", "Drama", "Mystery"), 1);
        assertEquals(0, movies.getFirstVisiblePosition());
        pick(0, R.id.releaseDate, "Choose a date", Arrays.asList("2019"), 0);
        assertEquals(Arrays.asList("Parasite"), titles());

        // Removing the Drama tag while 2019 remains keeps Parasite alone and leaves the list at
        // the top.
        removeTag(0);
        assertEquals(Arrays.asList("#2019 -"), tagTexts());
        assertEquals(Arrays.asList("Parasite"), titles());
        assertEquals(0, movies.getFirstVisiblePosition());

        // With no tags left, the tag row hides, all five titles return, and the list is back at
        // index 2, where it stood before the first tag.
        removeTag(0);
        assertEquals(View.GONE, tags().getVisibility());
        assertEquals(5, titles().size());
        assertEquals(2, movies.getFirstVisiblePosition());
    }
}
