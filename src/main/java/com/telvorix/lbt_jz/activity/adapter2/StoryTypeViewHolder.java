/*
 * Holds the single button of a story type row; its text comes from the first array entry, and the
 * bound bean is stored as its tag.
 */
package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.Button;

import com.telvorix.lbt_jz.R;

class StoryTypeViewHolder {
	private Button button;
	final StoryTypeAdapter adapter;

	StoryTypeViewHolder(StoryTypeAdapter adapter) {
		this.adapter = adapter;
	}

	public void findViews(View view) {
		button = (Button) view.findViewById(R.id.activity_story_btn);
	}

	public void bindText(String[] texts) {
		button.setText(texts[0]);
	}

	public void bindTag(Object obj){
		button.setTag(obj);
	}
}
