package com.telvorix.lbt_jz.activity.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * Holds the photo and title views of a StoryAdapter row.
 */
class SimplePhotoHolder
{
  final StoryAdapter owner;
  ImageView photoView;
  private TextView titleText;

  SimplePhotoHolder(StoryAdapter adapter)
  {
    this.owner = adapter;
  }

  void bindViews(View itemView)
  {
    this.photoView = ((ImageView)itemView.findViewById(R.id.story_photo));
    this.titleText = ((TextView)itemView.findViewById(R.id.story_title));
  }

  void showTitle(String[] names)
  {
    // Only the first element is shown. An empty array throws ArrayIndexOutOfBoundsException.
    // An empty name clears the title, so a recycled row does not keep the previous story's name.
    this.titleText.setText(StringUtil.isEmpty(names[0]) ? "" : names[0]);
  }
}
