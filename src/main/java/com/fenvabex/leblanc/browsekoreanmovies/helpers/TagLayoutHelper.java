/*
 * Keeps the tag row, the movie results and the list's scroll position in step with the criteria of
 * QueryStore's selected query. Adding a tag pushes the current scroll position onto the query's
 * pending list and starts the new results at the top. Every change ends in refreshTags, which
 * redraws the tags, runs the query's SQL, posts the new cursor and then posts a scroll restore.
 */
package com.fenvabex.leblanc.browsekoreanmovies.helpers;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvabex.leblanc.browsekoreanmovies.R;
import com.fenvabex.leblanc.browsekoreanmovies.data.Criterion;
import com.fenvabex.leblanc.browsekoreanmovies.data.QueryStore;
import com.fenvabex.leblanc.browsekoreanmovies.data.Range;
import com.fenvabex.leblanc.browsekoreanmovies.fragments.ScrollMoviesFragment;

import java.util.ArrayList;
import java.util.Iterator;

import org.apmem.tools.layouts.FlowLayout;

public class TagLayoutHelper {
	
   /**
    * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 1.75 gives 17.5
    * + 0.5 = 18.
    */
   private static int dpToPx(int dp, Context context) {
	  float density = context.getResources().getDisplayMetrics().density;
	  return (int) (dp * density + 0.5f);
   }
	
   /**
    * The offset is the first row's top minus the list's top padding. A row scrolled 30 px out of
    * view with zero padding gives -30, which setSelectionFromTop accepts to put it back. With no
    * child views the offset stays 0.
    */
   public static Range currentScrollPosition() {
		
	  ListView listView = ScrollMoviesFragment.getListView();
	  int index = listView.getFirstVisiblePosition(); // this is the top visible row  
	  int offset = 0;
	  View v = listView.getChildAt(0);
	  if(v != null) {
		 offset = v.getTop() - listView.getPaddingTop();
	  } 
	  Range pos = new Range(index, offset);
	  Log.v("TAG", "#@R index is " + index);
	  Log.v("TAG", "#@R offset is " + offset);
	  return pos;
   }
	
   private static void loadMovies(Context context) {
	  // The SQL runs on the calling thread with no bind arguments, and only the cursor swap goes
	  // to the UI thread. The context must be an Activity for the cast.
	  final String query = QueryStore.getInstance(context).getSelected().buildQuery();
      final MoviesDatabase database = MoviesDatabase.getInstance(context);
   	  Cursor cursor = database.getDatabase().rawQuery(query, null);
   	  ScrollMoviesFragment.setCursorOnUiThread(cursor, (Activity) context);
   }
	
   private static void bindTagRemove(TextView view, FlowLayout layout, Criterion criterion, Context context) {
	  view.setOnClickListener(new TagClickListener(criterion, layout, context));
   }
	
   /**
    * If the removed criterion is the newest one, nothing changes here, and removeTag's restore of
    * the last saved position stands. For an earlier criterion, entries 0 and 1 of pending from its
    * index on copy entry 0, later entries become 0,0, and the range is zeroed. With criteria A,B,C
    * and pending p0,p1,p2, removing A gives p0,p0,0,0 and the list goes to the top.
    */
   private static void removeTagFromList(Criterion criterion) {
	   int lastIdx = QueryStore.peekInstance().getSelected().criteria.size()-1;
	   int removalIdx = QueryStore.peekInstance().getSelected().criteria.indexOf(criterion);
	   Log.v("TAG", "lastIdx is "+lastIdx);
	   Log.v("TAG", "removalIdx is "+removalIdx);
	   
	   if(lastIdx!=removalIdx) {
		  ArrayList pending = QueryStore.peekInstance().getSelected().pending;
		  
		  for(int i=removalIdx; i<pending.size(); i++) {
			if(i<2) {
			   ((Range) QueryStore.peekInstance().getSelected().pending.get(i)).setOffset(((Range) QueryStore.peekInstance().getSelected().pending.get(0)).getOffset());
			   ((Range) QueryStore.peekInstance().getSelected().pending.get(i)).setIndex(((Range) QueryStore.peekInstance().getSelected().pending.get(0)).getIndex());   
			} else {
			   ((Range) QueryStore.peekInstance().getSelected().pending.get(i)).setOffset(0);
			   ((Range) QueryStore.peekInstance().getSelected().pending.get(i)).setIndex(0);
			}
		  }
		  Log.v("TAG", "@#$" + ((Range) QueryStore.peekInstance().getSelected().pending.get(0)).getOffset());
		  Log.v("TAG", "@#$" + ((Range) QueryStore.peekInstance().getSelected().pending.get(0)).getIndex());
		  QueryStore.peekInstance().getSelected().range.setIndex(0);
		  QueryStore.peekInstance().getSelected().range.setOffset(0);
	   }
   }
	
   /**
    * A criterion whose value equals an existing tag's value is ignored. Otherwise the position is
    * saved while the list still shows the old results, and the range is then reset so the new
    * results start at the top.
    */
   public static void addTag(Criterion criterion, FlowLayout layout, Context context) {
	  if (containsTag(criterion) == false) {
		QueryStore.getInstance(context).getSelected().addCriterion(criterion);
		saveScrollPosition();
		setScrollPosition(new Range(0,0));
		TagLayoutHelper.refreshTags(layout, context);
	  }
   }
	
   private static void setScrollPosition(Range range) {
	  QueryStore.peekInstance().getSelected().range = range;
   }
	
   /**
    * This clears ScrollMoviesFragment's static layout, not the parameter, so both must be the same
    * view for old tags to go. The layout is hidden only when there are no criteria. On the UI
    * thread, the cursor swap runs at once, so the restore posted after it scrolls the new results.
    */
   public static void refreshTags(FlowLayout layout, Context context) {
      ScrollMoviesFragment.clearFlowLayout();
	  ArrayList<Criterion> criteria = QueryStore.getInstance(context).getSelected().criteria;
	  Iterator<Criterion> criterionIterator = criteria.iterator();
	  while (criterionIterator.hasNext()) {
		 Criterion criterion = criterionIterator.next();
		 addTagView(criterion, layout, context);
	  }
	  if (criteria.size() == 0) {
		 layout.setVisibility(View.GONE); 
	  }
	  loadMovies(context);
	  TagLayoutHelper.restoreScrollPosition();
   }
   
   private static void restoreScrollPosition() {
	   Range r = QueryStore.peekInstance().getSelected().range;
	   int index = r.getIndex();
	   int offset = r.getOffset();
	   ScrollMoviesFragment.getListView().post(new ScrollRestoreRunnable(index, offset));
   }
   
   private static boolean containsTag(Criterion criterion) {
	  ArrayList criteria = QueryStore.peekInstance().getSelected().criteria;
	  Iterator<Criterion> criterionIterator = criteria.iterator();
	  while (criterionIterator.hasNext()) {
		 Criterion current = criterionIterator.next();
		 if (current.value.equals(criterion.value)) {
		    return true;
		 }
	  }
	  return false;
   }
	
   private static void saveScrollPosition() {
	  QueryStore.peekInstance().getSelected().pending.add(currentScrollPosition());
   }
	
   /**
    * addTag and removeTag change pending and criteria together, so the newest pending entry is the
    * one saved when the last tag was added. That entry becomes the range before removeTagFromList
    * may zero it. pending must not be empty.
    */
   static void removeTag(Criterion criterion, FlowLayout layout, Context context) {
	  ArrayList pending = QueryStore.peekInstance().getSelected().pending;
	  int lastIdx = pending.size()-1;
	  QueryStore.peekInstance().getSelected().range = (Range) pending.get(lastIdx);
	  Log.v("TAG", "Scroll Position is " + QueryStore.peekInstance().getSelected().range);
	  Log.v("TAG", "Index is " + QueryStore.peekInstance().getSelected().range.getIndex());
	  Log.v("TAG", "offset is " + QueryStore.peekInstance().getSelected().range.getOffset());
	  TagLayoutHelper.removeTagFromList(criterion);
	  QueryStore.getInstance(context).getSelected().removeCriterion(criterion);
	  pending.remove(lastIdx);
	  TagLayoutHelper.refreshTags(layout, context);
   }
	
   /**
    * Each tag is a hash_tag row holding a "#value" label and a "-" view; only the "-" view removes
    * the tag when clicked.
    */
   private static void addTagView(Criterion criterion, FlowLayout layout, Context context) {
	  layout.setVisibility(View.VISIBLE);
	  LayoutInflater inflater = LayoutInflater.from(context);
	  LinearLayout textLayout = (LinearLayout) inflater.inflate(R.layout.hash_tag, null);
	  TextView textView = new TextView(context);
	  textView.setText("#" + criterion.value);
	  int padding = dpToPx(10, context);
	  
	  textView.setPadding(padding, padding, padding, padding);
	  Drawable yellowBox = context.getResources().getDrawable(R.drawable.hash_tag);
	  textView.setBackground(yellowBox);
	  textView.setTextColor(Color.parseColor("#0077b3"));
	  textLayout.addView(textView);
	  TextView minusTextView = new TextView(context);
	  minusTextView.setText("-");
	  int minusSidePadding = dpToPx(20, context);
	  minusTextView.setPadding(minusSidePadding, padding, minusSidePadding, padding);
	  minusTextView.setBackground(context.getResources().getDrawable(R.drawable.tv_minus));
	  minusTextView.setTextColor(Color.parseColor("#0077b3"));
	  textLayout.addView(minusTextView);
	  textLayout.setTag(criterion.value);
	  FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.
	  LayoutParams.WRAP_CONTENT);
	  params.setMargins(padding, 0, 0, padding);
	  layout.addView(textLayout, params);
	  bindTagRemove(minusTextView, layout, criterion, context);

   }
}
