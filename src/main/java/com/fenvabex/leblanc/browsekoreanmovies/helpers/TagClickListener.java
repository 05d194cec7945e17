/*
 * Handles a click on a tag's minus view by removing that tag's criterion through TagLayoutHelper,
 * which then rebuilds the tags and reloads the list.
 */
package com.fenvabex.leblanc.browsekoreanmovies.helpers;

import android.content.Context;
import android.view.View;

import com.fenvabex.leblanc.browsekoreanmovies.data.Criterion;

import org.apmem.tools.layouts.FlowLayout;

final class TagClickListener implements View.OnClickListener {
	
	final Criterion criterion;
	final FlowLayout layout;
	final Context context;

	TagClickListener(Criterion criterion, FlowLayout layout, Context context) {
		this.criterion = criterion;
		this.layout = layout;
		this.context = context;
	}
	
	@Override
	public void onClick(View v) {
	   TagLayoutHelper.removeTag(criterion, layout, context);
	}

}
