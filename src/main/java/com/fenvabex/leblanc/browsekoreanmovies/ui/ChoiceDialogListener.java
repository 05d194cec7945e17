/*
 * Turns the value picked in a field picker dialog into a search criterion and adds it as a tag to
 * the owning adapter's flow layout.
 */
package com.fenvabex.leblanc.browsekoreanmovies.ui;

import android.content.DialogInterface;

import com.fenvabex.leblanc.browsekoreanmovies.helpers.TagLayoutHelper;
import com.fenvabex.leblanc.browsekoreanmovies.data.Criterion;

class ChoiceDialogListener implements DialogInterface.OnClickListener {
    final FieldPickerListener parent;
    final String[] choices;

    ChoiceDialogListener(FieldPickerListener parent, String[] choices) {
        this.parent = parent;
        this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index into the same array shown by setItems; picking the second of
        // {"Drama", "Comedy"} gives which 1 and tag "Comedy", paired with the parent's field name.
        String newTag = choices[which];
        Criterion newCriterion = new Criterion(parent.field, newTag);
        TagLayoutHelper.addTag(newCriterion, parent.owner.flowLayout, parent.owner.context);
    }
}
