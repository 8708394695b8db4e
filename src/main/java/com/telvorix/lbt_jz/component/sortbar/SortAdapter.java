/*
 * getView asks getPositionForSection for the first row with an item's letter and shows the heading
 * only when that is the row itself. Headings therefore fall right only when items of one letter
 * sit together, as after sorting with PinyinComparator.
 */
package com.telvorix.lbt_jz.component.sortbar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of sorted items; the first row of each letter shows the letter as a heading above the name.
 */
public class SortAdapter<T extends SortBarItem> extends BaseAdapter {

	private final Context context;
	/**
	 * The list is kept by reference, so callers change it and then call notifyDataSetChanged.
	 */
	private final List<T> items;

	public SortAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Position of the first item with the given sort letter, or -1 when there is none.
	 */
	public int getPositionForSection(int section) {
		// This is a linear scan, and getView runs it once for every row it binds.
		for (int i = 0; i < items.size(); i++) {
			// The section is a character code, e.g. 'B' is 66, matched against the first character
			// of the sort letter.
			if (items.get(i).getSortLetters().charAt(0) == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row must have the shape built below, with the heading as child 0 and the name
		// as child 1.
		LinearLayout row = (LinearLayout) convertView;
		if (row == null) {
			float density = context.getResources().getDisplayMetrics().density;
			// 10 dp in pixels, so a density of 2 gives 20 px.
			int padding = (int) (10 * density);
			row = new LinearLayout(context);
			row.setOrientation(LinearLayout.VERTICAL);
			TextView letter = new TextView(context);
			letter.setBackgroundColor(0xFFEEEEEE);
			letter.setPadding(padding, padding / 2, padding, padding / 2);
			row.addView(letter);
			TextView name = new TextView(context);
			name.setTextColor(Color.BLACK);
			name.setTextSize(16);
			name.setPadding(padding, padding, padding, padding);
			row.addView(name);
		}
		T item = items.get(position);
		TextView letter = (TextView) row.getChildAt(0);
		// For letters A, A, B, position 1 finds 0 and hides its heading, while position 2 finds 2
		// and shows "B".
		boolean firstOfLetter = getPositionForSection(item.getSortLetters().charAt(0)) == position;
		// GONE frees the heading's space, and it is set on every bind because a recycled row keeps
		// its old visibility.
		letter.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
		letter.setText(item.getSortLetters());
		((TextView) row.getChildAt(1)).setText(item.getSortModelName());
		return row;
	}
}
